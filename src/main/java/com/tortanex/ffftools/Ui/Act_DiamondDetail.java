/*
 * Shows one of three tips chosen by the int extra "data". Values 1, 2 and 3 render an HTML string
 * resource into contentView and a plain one into dataView, and any other value leaves the layout's
 * text. The speak button reads contentView aloud through a new TextToSpeech engine and reveals the
 * mute button, which stops speech, and onStop stops and shuts the engine down. Every onResume
 * loads a banner, a native ad and an interstitial through loadAds, loadNativeAd and
 * populateNativeAd, and back navigation returns to Act_Diamond.
 */
package com.tortanex.ffftools.Ui;

import android.annotation.SuppressLint;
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

public class Act_DiamondDetail extends AppCompatActivity {

    /**
     * Null until the first speak tap, then it holds the newest engine. onStop shuts that engine
     * down without clearing the field, and the next speak tap replaces it.
     */
    TextToSpeech textToSpeech;
    TextView contentView,dataView;
    ImageView speakButton , muteButton;

    AdView bannerAd;
    LinearLayout bannerContainer ;
    private NativeAd nativeAd;
    /**
     * Filled by a successful load and cleared once its full-screen content is dismissed or fails
     * to show.
     */
    private InterstitialAd interstitialAd;
/**
 * Runs from onResume, after onCreate has found bannerContainer. The banner view is added before
 * its request starts, while the native and interstitial loads report back asynchronously.
 */
private void loadAds(){
        loadNativeAd();
    bannerAd = new AdView(this);
    bannerAd.setAdSize(AdSize.BANNER);
    bannerAd.setAdUnitId(AdUnitIds.bannerAdUnitId);

    AdRequest adRequest = new AdRequest.Builder().build();
    bannerContainer.addView(bannerAd);
    bannerAd.loadAd(adRequest);

    AdRequest adRequest2 = new AdRequest.Builder().build();
    InterstitialAd.load(this, AdUnitIds.interstitialAdUnitId, adRequest2, new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            Log.i("ContentValues", adError.getMessage());
            interstitialAd = null;

        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
 * Registers every asset view first, because each getter below returns the registered view. The
 * casts require the ad_unified layout to hold a TextView headline, a Button call to action, an
 * ImageView icon and a RatingBar for stars.
 */
private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {

    adView.setMediaView(adView.findViewById(R.id.ad_media));
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setPriceView(adView.findViewById(R.id.ad_price));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setStoreView(adView.findViewById(R.id.ad_store));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    // Set other ad assets.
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

    // Only the icon uses GONE, so a missing icon gives up its space while other missing assets
    // keep theirs as INVISIBLE.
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

    // Attach the native ad to the populated view.
    adView.setNativeAd(nativeAd);

    // Get the video controller for the ad.
    VideoController vc = nativeAd.getMediaContent().getVideoController();

    // Only ads with video get lifecycle callbacks, and onVideoEnd just defers to the default
    // behaviour.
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
 * Requests one native ad with default video options. Failures are ignored, which leaves the
 * placeholder as it was.
 */
private void loadNativeAd(){

    AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);
    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

        @Override

        public void onNativeAdLoaded(NativeAd nativeAd) {
            boolean isDestroyed = false;
            // isDestroyed exists only from API 17, so on older devices only the finishing and
            // configuration-change checks apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isDestroyed = isDestroyed();
            }
            // An ad that arrives after the activity is destroyed, finishing or being rebuilt is
            // destroyed instead of being attached to a dead view.
            if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                nativeAd.destroy();
                return;
            }


            // Destroy the previous native ad before showing the new one.
            if (Act_DiamondDetail.this.nativeAd != null) {
                Act_DiamondDetail.this.nativeAd.destroy();
            }
            Act_DiamondDetail.this.nativeAd = nativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);

                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                populateNativeAd(nativeAd, adView);
                // Clearing first keeps only the newest ad view in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

        }
    });
    VideoOptions videoOptions = new VideoOptions.Builder().build();

    NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions);

    builder.withNativeAdOptions(adOptions.build());

    AdLoader adLoader = builder.withAdListener(new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {

        }
    }).build();

    adLoader.loadAd(new AdRequest.Builder().build());



}
    @Override
    public void onBackPressed() {
        // CLEAR_TOP brings an existing Act_DiamondCount's sibling screen Act_Diamond forward and
        // drops activities above it, and finish removes this screen too.
        Intent intent = new Intent(this, Act_Diamond.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.diamond_detail);
    bannerContainer = findViewById(R.id.last);
    bannerContainer.setOrientation(LinearLayout.VERTICAL);
    dataView = findViewById(R.id.data);
    contentView = findViewById(R.id.content);
    speakButton = findViewById(R.id.speak);
    muteButton = findViewById(R.id.mute);
    ImageView backButton = findViewById(R.id.img_back);
    backButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            onBackPressed();
        }
    });

    Intent intent = getIntent();
    // A missing extra gives 0, which matches no branch, so both views keep their layout text.
    int number = intent.getIntExtra("data", 0);
    if(number == 1){
        // Html.fromHtml turns the resource's markup into styled text, while the companion resource
        // is set on dataView as plain text.
        Spanned tips3 = Html.fromHtml(getString(R.string.tips3));
        contentView.setText(tips3);
        dataView.setText(R.string.tips31);
    } else if (number == 2) {
        Spanned tips4 = Html.fromHtml(getString(R.string.tips4));
        contentView.setText(tips4);
        dataView.setText(R.string.tips41);
    }else if (number == 3) {
        Spanned tips5 = Html.fromHtml(getString(R.string.tips5));
        contentView.setText(tips5);
        dataView.setText(R.string.tips51);
    }
    speakButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new engine is built on every tap, after the previous one is shut down. Its init
            // callback reads contentView at that moment, and QUEUE_FLUSH drops anything queued
            // before it.
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            textToSpeech = new TextToSpeech(Act_DiamondDetail.this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {

                    textToSpeech.setLanguage(Locale.US);
                    textToSpeech.speak(contentView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            });

            textToSpeech.speak("Text to say aloud", TextToSpeech.QUEUE_ADD, null);
            // Mute appears as soon as speech is requested, before the engine has finished
            // initialising.
            muteButton.setVisibility(View.VISIBLE);


        }
    });
    muteButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // stop only halts speech and leaves the engine alive; the next speak tap or onStop
            // releases it.
            muteButton.setVisibility(View.GONE);
            textToSpeech.stop();
        }
    });
}

/**
 * The speech engine is not touched here because onStop, which runs before destruction, already
 * shuts it down.
 */
@Override
protected void onDestroy() {
    // Release the native and banner ads.
    if (nativeAd != null) {
        nativeAd.destroy();
    }

    if (bannerAd != null){
        bannerAd.destroy();
        bannerAd = null;
    }


    super.onDestroy();
}

/**
 * Every resume discards the current banner and reloads all three ads, so each return to this
 * screen requests fresh ones.
 */
@Override
protected void onResume() {
    super.onResume();
    bannerContainer.removeAllViews();
    if (bannerAd != null){
        bannerAd.destroy();
        bannerAd = null;
    }
    loadAds();

}

    @Override
    public void onStop() {
        // Leaving the screen ends any speech and releases the engine. The mute button keeps
        // whatever visibility it had.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        super.onStop();
    }
}
