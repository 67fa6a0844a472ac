package com.tortanex.ffftools.Ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.tortanex.ffftools.AdUnitIds;
import com.tortanex.ffftools.R;
import com.google.android.gms.ads.d0.a_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.v;
import com.google.android.gms.ads.w;

import java.util.Locale;

public class Act_GunsDetail extends AppCompatActivity {

    TextView dataView;
    TextView contentView;
    ImageView speakButton, muteButton;
    TextToSpeech textToSpeech;

    private com.google.android.gms.ads.nativead.b_2 nativeAd;
    LinearLayout container;
    i bannerAd;
    private a_2 interstitialAd;

    private void loadAds() {
        /* AdMob: show Native Ad */
        loadNativeAd();

        bannerAd=new i(this);
        g adSize;
        adSize=g.i;
        bannerAd.setAdSize(adSize);
        bannerAd.setAdUnitId(AdUnitIds.bannerAdUnitId);
        f adRequest = new f.a_2().c();
        container.addView(bannerAd);
        bannerAd.b(adRequest);

        //load inter ad
        f AdRequest2;
        AdRequest2 = new f.a_2().c();

        a_2.a(this, AdUnitIds.interstitialAdUnitId,
                AdRequest2, new com.google.android.gms.ads.d0.b_2() {
                    @Override
                    public void a(m loadAdError) {
                        Log.i("ContentValues", loadAdError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(a_2 interstitialAd) {
                        Act_GunsDetail.this.interstitialAd = interstitialAd;
                        interstitialAd.b(new l() {
                            @Override
                            public void b() {
                                Act_GunsDetail.this.interstitialAd = null;
                            }

                            @Override
                            public void c(com.google.android.gms.ads.a_2 adError) {
                                Act_GunsDetail.this.interstitialAd = null;
                            }

                            @Override
                            public void e() {
                            }
                        });
                    }
                });
    }

    private void populateNativeAd(com.google.android.gms.ads.nativead.b_2 nativeAd, com.google.android.gms.ads.nativead.NativeAdView adView) {
        /* AdMob: show Native Ad */
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is set without a null check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        adView.getMediaView().setMediaContent(nativeAd.g());

        // The remaining assets may be missing, so each one is checked before it is shown.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.h());
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with the native ad.
        adView.setNativeAd(nativeAd);

        v vc = nativeAd.g().getVideoController();

        if (vc.a()) {

            // Attach video lifecycle callbacks to the video controller.
            vc.b(new v.a_2() {
                @Override
                public void a() {
                    super.a();

                }
            });
        }

    }

    private void loadNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, AdUnitIds.nativeAdUnitId);
        builder.c(new com.google.android.gms.ads.nativead.b_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.b_2 loadedAd) {
                // Only show the ad while the activity is still alive
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !Act_GunsDetail.this.isDestroyed() : true)
                        && !Act_GunsDetail.this.isFinishing() && !Act_GunsDetail.this.isChangingConfigurations()) {
                    if (nativeAd != null) {
                        nativeAd.a();
                    }
                    nativeAd = loadedAd;
                    FrameLayout frameLayout = (FrameLayout) Act_GunsDetail.this.findViewById(R.id.fl_adplaceholder);
                    NativeAdView adView = (NativeAdView) Act_GunsDetail.this.getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);
                    populateNativeAd(loadedAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    return;
                }
                loadedAd.a();
            }
        });

        w videoOptions = new w.a_2().a();

        com.google.android.gms.ads.nativead.c_2.a_2 adOptionsBuilder = new com.google.android.gms.ads.nativead.c_2.a_2();
        adOptionsBuilder.g(videoOptions);

        builder.g(adOptionsBuilder.a());

        builder.e(new com.google.android.gms.ads.c_2() {
            @Override
            public void g(m loadAdError) {
            }
        });
        builder.a().a(new f.a_2().c());
    }

    public void showGameIdDialog() {
        //custom Dialog
        final Dialog dialog = new Dialog(Act_GunsDetail.this);
        dialog.setContentView(R.layout.game_id_dialog);

        final EditText gameId = (EditText) dialog.findViewById(R.id.gameId);
        CardView claimSkins = (CardView) dialog.findViewById(R.id.claim);

        claimSkins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameId.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(Act_GunsDetail.this.getApplicationContext(), "Please Enter Game Id !!!", Toast.LENGTH_LONG).show();
                }else{
                    dialog.dismiss();
                    final ProgressDialog progressDialog = ProgressDialog.show(Act_GunsDetail.this, "Activating Skins",
                            "Adding Skin to FF....", true);
                    progressDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // dimiss loading, unless the screen and its window are already gone
                            if (!isDestroyed()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(Act_GunsDetail.this.getApplicationContext(), "Skin Added.... Check FF Game After Sometime !!!", Toast.LENGTH_LONG).show();
                        }
                    }, 3000);
                }
            }
        });

        dialog.show();
    }

    public void goActivate(View v){
        showGameIdDialog();
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(Act_GunsDetail.this, Act_Guns.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.guns_detail);
        container=(LinearLayout)findViewById(R.id.last);
        container.setOrientation(LinearLayout.VERTICAL);

        ImageView back=(ImageView) findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        dataView = (TextView) findViewById(R.id.data);
        contentView = (TextView) findViewById(R.id.content);
        speakButton = (ImageView) findViewById(R.id.speak);
        muteButton = (ImageView) findViewById(R.id.mute);
        ImageView headerImageView = (ImageView) findViewById(R.id.image);

        int data = getIntent().getIntExtra("data", 0);


        if (data == 1) {
            Spanned spanned = Html.fromHtml(getString(R.string.wea1));
            contentView.setText(spanned);
            dataView.setText("AN94");
        } else if (data == 2) {
            Spanned spanned = Html.fromHtml(getString(R.string.wea2));
            contentView.setText(spanned);
            dataView.setText("M4A1");
        } else if (data == 3) {
            Spanned spanned = Html.fromHtml(getString(R.string.wea3));
            contentView.setText(spanned);
            dataView.setText("M14");
        } else if (data == 4) {
            Spanned spanned = Html.fromHtml(getString(R.string.wea4));
            contentView.setText(spanned);
            dataView.setText("AK");
        } else if (data == 5) {
            Spanned spanned = Html.fromHtml(getString(R.string.wea5));
            contentView.setText(spanned);
            dataView.setText("SCAR");
        } else if (data == 6) {
            Spanned spanned = Html.fromHtml(getString(R.string.wea6));
            contentView.setText(spanned);
            dataView.setText("GROZA");
        } else if (data == 7) {
            Spanned spanned = Html.fromHtml(getString(R.string.wea7));
            contentView.setText(spanned);
            dataView.setText("FAMAS");
        }

        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                }
                textToSpeech = new TextToSpeech(Act_GunsDetail.this, new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        textToSpeech.setLanguage(Locale.US);
                        textToSpeech.speak(contentView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }
                });
                String stuff = "Text to say aloud";
                textToSpeech.speak(stuff, TextToSpeech.QUEUE_ADD, null);
                muteButton.setVisibility(View.VISIBLE);
            }
        });

        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                muteButton.setVisibility(View.GONE);
                textToSpeech.stop();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.a();
        }
        if(bannerAd!=null)
        {
            bannerAd.a();
            bannerAd=null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        container.removeAllViews();

        if(bannerAd!=null)
        {
            bannerAd.a();
            bannerAd=null;
        }

        loadAds();
    }

    @Override
    public void onStop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onStop();
    }

}
