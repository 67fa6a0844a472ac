package com.tortanex.ffftools.Ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tortanex.ffftools.AdUnitIds;
import com.tortanex.ffftools.MyApplication;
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
import com.google.android.gms.ads.nativead.b_2;
import com.google.android.gms.ads.nativead.c_2;
import com.google.android.gms.ads.v;
import com.google.android.gms.ads.w;

public class Act_Home extends Activity {

    ImageView rateButton;
    ImageView shareButton;
    ImageView moreAppsButton;
    ImageView privacyButton;
    private b_2 nativeAd;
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
                        Act_Home.this.interstitialAd = interstitialAd;
                        interstitialAd.b(new l() {
                            @Override
                            public void b() {
                                Act_Home.this.interstitialAd = null;
                            }

                            @Override
                            public void c(com.google.android.gms.ads.a_2 adError) {
                                Act_Home.this.interstitialAd = null;
                            }

                            @Override
                            public void e() {
                            }
                        });
                    }
                });
    }

    private void populateNativeAd(b_2 nativeAd, NativeAdView adView) {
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
        builder.c(new b_2.c_2() {
            @Override
            public void a(b_2 loadedAd) {
                // Only show the ad while the activity is still alive
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !Act_Home.this.isDestroyed() : true)
                        && !Act_Home.this.isFinishing() && !Act_Home.this.isChangingConfigurations()) {
                    if (nativeAd != null) {
                        nativeAd.a();
                    }
                    nativeAd = loadedAd;
                    FrameLayout frameLayout = (FrameLayout) Act_Home.this.findViewById(R.id.fl_adplaceholder);
                    NativeAdView adView = (NativeAdView) Act_Home.this.getLayoutInflater()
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

        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.g(videoOptions);

        builder.g(adOptionsBuilder.a());

        builder.e(new com.google.android.gms.ads.c_2() {
            @Override
            public void g(m loadAdError) {
            }
        });
        builder.a().a(new f.a_2().c());
    }

    public void goGuide(View view) {
        Intent i = new Intent(Act_Home.this, Act_Start.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Act_Home.this, Act_Exit.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.home);
        container=(LinearLayout)findViewById(R.id.last);
        container.setOrientation(LinearLayout.VERTICAL);

        if (!MyApplication.isNetworkAvailable(this)) {
            try {
                AlertDialog alertDialog = new AlertDialog.Builder(Act_Home.this).create();
                alertDialog.setTitle("No Internet !!!");
                alertDialog.setMessage("Internet not available, Please enable Internet Connection and Restart App to get Free FF Skins !!!");
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                alertDialog.show();
            } catch (Exception e) {
            }
        }

        rateButton = (ImageView) findViewById(R.id.iv_rate);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        moreAppsButton = (ImageView) findViewById(R.id.iv_moreapp);
        privacyButton = (ImageView) findViewById(R.id.iv_privacy);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + Act_Home.this.getPackageName());
                Log.e("uri", "market://details?id=" + Act_Home.this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String shareMessage = "Download " + getResources().getString(R.string.app_name) +
                            " from - https://play.google.com/store/apps/details?id=" + getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "Share Application"));
                } catch (Exception e) {
                }
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myMoreApps = new Intent();
                myMoreApps.setAction(android.content.Intent.ACTION_VIEW);
                myMoreApps.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + AdUnitIds.developerId));
                startActivity(myMoreApps);
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Act_Home.this, Act_Privacy.class));
                finish();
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

}
