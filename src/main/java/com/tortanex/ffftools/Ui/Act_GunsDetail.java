/*
 * Shows the description of one weapon, chosen by the int "data" extra of the launching intent, and
 * can read it aloud with text-to-speech. It also offers a game ID dialog and shows three kinds of
 * AdMob ads. onCreate binds the views and fills the text. onResume runs on every return to the
 * foreground: it empties the container and calls loadAds, which requests a native ad into
 * fl_adplaceholder, a banner into the container and an interstitial kept in a field. onDestroy
 * releases the native and banner ads, and onStop stops and shuts down speech; container must be
 * bound in onCreate before onResume uses it.
 */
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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Locale;

public class Act_GunsDetail extends AppCompatActivity {

    /**
     * dataView holds the short weapon label; contentView holds the HTML-rendered description that
     * the speak button reads aloud.
     */
    TextView dataView;
    TextView contentView;
    ImageView speakButton, muteButton;
    /**
     * A new engine is created on each speak tap after the previous one is shut down; onStop stops
     * and shuts down whichever engine is current.
     */
    TextToSpeech textToSpeech;

    /**
     * The native ad currently on screen; it is kept so it can be destroyed when a newer load
     * replaces it or when the activity is destroyed.
     */
    private NativeAd nativeAd;
    /**
     * Vertical LinearLayout (R.id.last) that hosts the banner built in code; onResume empties it
     * before each new banner is added.
     */
    LinearLayout container;
    AdView bannerAd;
    /**
     * Written by the load callback and reset to null when the ad is dismissed or fails to show, so
     * a non-null value means a loaded ad that has not been used yet.
     */
    private InterstitialAd interstitialAd;

    /**
     * Starts the native, banner and interstitial requests. It is called from onResume after the
     * old banner has been removed, so each call leaves exactly one banner in container.
     */
    private void loadAds() {
        /* AdMob: show Native Ad */
        loadNativeAd();

        // The banner is created in code, not in the layout, so its size and unit ID must be set
        // before loadAd is called.
        bannerAd=new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(AdUnitIds.bannerAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The view is attached to container first and then the request starts; the ad fills the
        // view later, when the load completes.
        container.addView(bannerAd);
        bannerAd.loadAd(adRequest);

        //load inter ad
        AdRequest adRequest2 = new AdRequest.Builder().build();

        // The load is asynchronous, and its result reaches the activity only through this
        // callback, which writes the field.
        InterstitialAd.load(this, AdUnitIds.interstitialAdUnitId,
                adRequest2, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The parameter has the same name as the field, so the qualified
                        // Act_GunsDetail.this form is needed to store it in the field.
                        Act_GunsDetail.this.interstitialAd = interstitialAd;
                        // An interstitial can be shown only once, so both the dismiss path and the
                        // failed-to-show path drop the reference.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Act_GunsDetail.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Act_GunsDetail.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }
                });
    }

    /**
     * Binds each asset slot of the inflated ad_unified layout to the NativeAdView and copies the
     * loaded ad's assets into them. It is called from the load listener before the view is placed
     * in the placeholder.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        /* AdMob: show Native Ad */
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is set without a null check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Media content is also set without a null check, like the headline.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // The remaining assets may be missing, so each one is checked before it is shown.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // Unlike the other assets, which become INVISIBLE and keep their space, a missing icon
            // is GONE and takes no space in the layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating arrives as a Double and is narrowed to float for the RatingBar, so 4.5
        // becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with the native ad.
        adView.setNativeAd(nativeAd);

        // The controller comes from the same media content set above; for an ad with no video,
        // hasVideoContent is false and no callbacks are attached.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {

            // Attach video lifecycle callbacks to the video controller.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    // It only calls the base implementation, so the end of a video has no extra
                    // effect here.
                    super.onVideoEnd();

                }
            });
        }

    }

    /**
     * Builds an AdLoader for the native unit with default video options and sends one request. The
     * listener then either shows the ad or destroys it.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // On API 17 and above isDestroyed is also checked; below that the ternary yields true,
            // and only the finishing and configuration-change checks apply.
            @Override
            public void onNativeAdLoaded(NativeAd loadedAd) {
                // Only show the ad while the activity is still alive
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !Act_GunsDetail.this.isDestroyed() : true)
                        && !Act_GunsDetail.this.isFinishing() && !Act_GunsDetail.this.isChangingConfigurations()) {
                    // The previous ad is destroyed before the field takes the new one, so only one
                    // native ad is held at a time.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = loadedAd;
                    FrameLayout frameLayout = Act_GunsDetail.this.findViewById(R.id.fl_adplaceholder);
                    // Inflated without a parent; it joins the view hierarchy only through addView
                    // below.
                    NativeAdView adView = (NativeAdView) Act_GunsDetail.this.getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);
                    populateNativeAd(loadedAd, adView);
                    // Removes the previous ad view, so the placeholder shows only the latest ad.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    return;
                }
                // Reached only when the activity is going away; the ad is released instead of
                // being shown.
                loadedAd.destroy();
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());

        // Load failures are ignored, so the placeholder keeps whatever it showed before.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Opens a dialog with a game ID field. The claim card checks only that the text is non-empty,
     * then shows a progress dialog for 3000 ms followed by a toast; the entered ID is not used in
     * any other way.
     */
    public void showGameIdDialog() {
        //custom Dialog
        final Dialog dialog = new Dialog(Act_GunsDetail.this);
        dialog.setContentView(R.layout.game_id_dialog);

        final EditText gameId = dialog.findViewById(R.id.gameId);
        CardView claimSkins = dialog.findViewById(R.id.claim);

        claimSkins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing with "" is the same as an emptiness check, so input made only of
                // spaces passes.
                if (gameId.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(Act_GunsDetail.this.getApplicationContext(), "Please Enter Game Id !!!", Toast.LENGTH_LONG).show();
                }else{
                    // The input dialog is closed before the indeterminate progress dialog opens,
                    // so only one dialog is on screen at a time.
                    dialog.dismiss();
                    final ProgressDialog progressDialog = ProgressDialog.show(Act_GunsDetail.this, "Activating Skins",
                            "Adding Skin to FF....", true);
                    progressDialog.show();
                    // A Handler made with no Looper argument binds to the current thread, here the
                    // UI thread, so run executes there 3000 ms (3 seconds) later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // dismiss loading, unless the screen and its window are already gone
                            if (!isDestroyed()) {
                                progressDialog.dismiss();
                            }
                            // The toast uses the application context, so it still appears if the
                            // activity is gone by the time the delay ends.
                            Toast.makeText(Act_GunsDetail.this.getApplicationContext(), "Skin Added.... Check FF Game After Sometime !!!", Toast.LENGTH_LONG).show();
                        }
                    }, 3000);
                }
            }
        });

        dialog.show();
    }

    /**
     * Public with a single View parameter, the shape of an onClick handler; it only opens the game
     * ID dialog.
     */
    public void goActivate(View v){
        showGameIdDialog();
    }

    @Override
    public void onBackPressed() {
        // Back goes to Act_Guns instead of popping the stack; CLEAR_TOP removes any activities
        // above an existing Act_Guns, and finish() ends this screen.
        Intent i = new Intent(Act_GunsDetail.this, Act_Guns.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.guns_detail);
        container=findViewById(R.id.last);
        // The banner is added to this container in code, so the orientation is set here rather
        // than relied on from the layout.
        container.setOrientation(LinearLayout.VERTICAL);

        ImageView back=findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image uses the same navigation as the system back button.
                onBackPressed();
            }
        });

        dataView = findViewById(R.id.data);
        contentView = findViewById(R.id.content);
        speakButton = findViewById(R.id.speak);
        muteButton = findViewById(R.id.mute);
        ImageView headerImageView = findViewById(R.id.image);

        // The value is 0 when the extra is absent; any value outside 1..7 leaves both text views
        // with their layout content.
        int data = getIntent().getIntExtra("data", 0);


        // Each index picks one HTML string resource and one fixed label; for example, data 3
        // renders R.string.wea3 into contentView and sets dataView to "M14".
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

        // Each tap replaces the engine. Its onInit sets US English and speaks the current
        // contentView text with QUEUE_FLUSH, which drops anything already queued.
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
                textToSpeech.speak("Text to say aloud", TextToSpeech.QUEUE_ADD, null);
                // The mute button appears once speech has started and hides itself again when
                // tapped.
                muteButton.setVisibility(View.VISIBLE);
            }
        });

        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                muteButton.setVisibility(View.GONE);
                // Stops playback on the engine created by the latest speak tap; that engine stays
                // alive until the next speak tap or onStop.
                textToSpeech.stop();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only the ad held in the field needs releasing here; ads rejected by the load listener
        // were destroyed there.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if(bannerAd!=null)
        {
            bannerAd.destroy();
            // The field is set to null after destroy so onResume's check does not destroy the same
            // banner twice.
            bannerAd=null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only at first start. The old banner view is
        // removed and destroyed before loadAds adds a new one, so banners do not pile up.
        container.removeAllViews();

        if(bannerAd!=null)
        {
            bannerAd.destroy();
            bannerAd=null;
        }

        loadAds();
    }

    @Override
    public void onStop() {
        // Speech stops when the screen is no longer visible; because the engine is also shut down,
        // playback needs a new speak tap.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onStop();
    }

}
