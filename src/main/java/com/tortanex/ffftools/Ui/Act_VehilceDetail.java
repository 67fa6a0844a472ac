/*
 * Shows one vehicle's title and HTML-formatted text, chosen by the "data" extra (1 to 7) sent by
 * Act_Vehicle, and can read that text aloud with text to speech. It also loads a banner, a native
 * ad and an interstitial, in the same way as the list screen. onCreate fills the text and wires
 * the speak and mute buttons, and onResume requests fresh ads each time. onStop stops and shuts
 * down the speech engine, and onDestroy releases the ads. The speak, mute and stop handlers share
 * the tts field.
 */
package com.tortanex.ffftools.Ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

public class Act_VehilceDetail extends AppCompatActivity {
    /**
     * Both are filled from string resources chosen by selectedIndex in onCreate.
     */
    TextView contentText,titleText;
    ImageView speakButton,muteButton;
    /**
     * Rebuilt on each speak click, and null until the first click.
     */
    TextToSpeech tts;
    /**
     * Card number from the intent; it is 0 when the extra is missing, and then no text is set.
     */
    int selectedIndex;
    AdView adView;
    LinearLayout adContainer;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    /**
     * Back returns to Act_Vehicle, reusing its instance through CLEAR_TOP if it is still in the
     * task, and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Act_VehilceDetail.this, Act_Vehicle.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    /**
     * Called from onResume after the banner container is cleared. It starts the native request,
     * adds and loads a new banner, and requests an interstitial into the field.
     */
    private void loadAds() {
        loadNativeAd();
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adContainer.addView(adView);
        adView.loadAd(adRequest);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        // On failure the message is logged and the field stays null.
        InterstitialAd.load(this, AdUnitIds.interstitialAdUnitId, adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ia) {
                        interstitialAd = ia;
                        // Dismissal or a failure to show clears the field, so a loaded
                        // interstitial is used at most once.
                        ia.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                    }
                });
    }
    /**
     * Maps each asset view of ad_unified onto the NativeAdView and fills it. A null body, call to
     * action, price, store, rating or advertiser is made INVISIBLE so it keeps its layout space,
     * while a null icon is GONE.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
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
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Registered only after all asset views are assigned, so the SDK receives the finished
        // views.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // The callback only runs the default video-end handling.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }
    /**
     * On success the ad goes into fl_adplaceholder. The failure listener is empty, so a failed
     * load leaves the placeholder unchanged.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                boolean isDestroyed = false;
                // isDestroyed() is only available from API 17.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = isDestroyed();
                }
                // Discard the ad when the activity can no longer show it.
                if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // The previous ad is destroyed before the field is replaced, so only one native ad
                // stays alive.
                if (Act_VehilceDetail.this.nativeAd != null) {
                    Act_VehilceDetail.this.nativeAd.destroy();
                }
                Act_VehilceDetail.this.nativeAd = nativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing first keeps a single ad view in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptionsBuilder.build());
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Looks up the views, reads the selected index, fills the text and wires the speak and mute
     * buttons. Ads load later, in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_detail);
        adContainer = findViewById(R.id.last);
        adContainer.setOrientation(LinearLayout.VERTICAL);
        titleText=findViewById(R.id.data);
        contentText=findViewById(R.id.content);
        speakButton=findViewById(R.id.speak);
        muteButton=findViewById(R.id.mute);
        ImageView vehicleImage =findViewById(R.id.image);
        Intent mIntent=getIntent();
        // For example, tapping the third card in Act_Vehicle gives 3 here, which selects per3 as
        // the body and vv_3 as the title below.
        selectedIndex = mIntent.getIntExtra("data",0);
        ImageView img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each index from 1 to 7 uses its per string as the HTML body and its vv string as the
        // title. Any other value leaves both views as the layout defines them.
        if (selectedIndex==1) {
            // fromHtml turns the markup in the string resource into styled text, and that text is
            // later read back as plain text for speech.
            Spanned spannedHtml = Html.fromHtml(getString(R.string.per1));
            contentText.setText(spannedHtml);
            titleText.setText(R.string.vv_1);
        } else if (selectedIndex==2) {
            Spanned spannedHtml = Html.fromHtml(getString(R.string.per2));
            contentText.setText(spannedHtml);
            titleText.setText(R.string.vv_2);
        }
        else if (selectedIndex==3) {
            Spanned spannedHtml = Html.fromHtml(getString(R.string.per3));
            contentText.setText(spannedHtml);
            titleText.setText(R.string.vv_3);
        }
        else if (selectedIndex==4) {
            Spanned spannedHtml = Html.fromHtml(getString(R.string.per4));
            contentText.setText(spannedHtml);
            titleText.setText(R.string.vv_4);
        }
        else if (selectedIndex==5) {
            Spanned spannedHtml = Html.fromHtml(getString(R.string.per5));
            contentText.setText(spannedHtml);
            titleText.setText(R.string.vv_5);
        }
        else if (selectedIndex==6) {
            Spanned spannedHtml = Html.fromHtml(getString(R.string.per6));
            contentText.setText(spannedHtml);
            titleText.setText(R.string.vv_6);
        }
        else if (selectedIndex==7) {
            Spanned spannedHtml = Html.fromHtml(getString(R.string.per7));
            contentText.setText(spannedHtml);
            titleText.setText(R.string.vv_7);
        }
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click shuts down the old engine and builds a new one.
                if (tts != null) {
                    tts.shutdown();
                }
                // The real speech happens in onInit, once the engine is ready. It sets US English
                // and speaks the whole body with QUEUE_FLUSH.
                tts = new TextToSpeech(Act_VehilceDetail.this, new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        tts.setLanguage(Locale.US);
                        tts.speak(contentText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                    }
                });
                // This runs right after the constructor returns, before onInit. The later
                // QUEUE_FLUSH call drops any entries still queued.
                tts.speak("Text to say aloud", TextToSpeech.QUEUE_ADD, null);
                // Mute appears as soon as speech is requested.
                muteButton.setVisibility(View.VISIBLE);
            }
        });
        // Hides itself and stops the current speech. The engine is left alive, for the next speak
        // click or onStop to shut down.
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muteButton.setVisibility(View.GONE);
                tts.stop();
            }
        });
        }
    /**
     * Releases the native ad and the banner before the superclass tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
    }
    /**
     * Runs on every return to this screen. It removes and destroys the previous banner, then
     * requests new ads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adContainer.removeAllViews();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        loadAds();
    }
    /**
     * Stops speech and releases the engine whenever the screen leaves view. The field keeps the
     * old reference, which the next speak click shuts down again before building a new engine.
     */
    @Override
    public void onStop() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onStop();
    }
}
