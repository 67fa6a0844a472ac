/*
 * Turns a whole number typed by the user into a diamond estimate for one of three calculator
 * types, chosen by the int extra "Number", and shows the result in a dialog that cannot be
 * cancelled. onCreate reads the type, sets the title and wires the back and calculate buttons.
 * Every onResume discards the banner and calls loadAds, which requests a banner, a native ad and
 * an interstitial. The native ad passes from loadNativeAd through populateNativeAd into the
 * placeholder frame. The interstitial waits in a field until the OK button of a result dialog
 * calls showInterstitialAd.
 */
package com.tortanex.ffftools.Ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

public class Act_DiamondCountDetail extends AppCompatActivity {

ImageView calculateButton ;
EditText inputField ;
/**
 * Holds the latest result dialog so the OK handler can dismiss it and onDestroy can close it with
 * the activity; each successful calculation replaces it.
 */
Dialog resultDialog;
Button okButton ;

/**
 * Set once in onCreate from the "Number" extra, 0 when absent; both the title and the click
 * handler branch on it, and only 1, 2 and 3 produce a result.
 */
int calculatorType ;

    AdView bannerAd;
    LinearLayout bannerContainer ;
    private NativeAd nativeAd;


    /**
     * Null until a load succeeds, and set back to null once the ad is dismissed or fails to show,
     * so each loaded ad is shown at most once.
     */
    private InterstitialAd interstitialAd;
/**
 * Needs bannerContainer, so it may run only after onCreate has found it; onResume is its one
 * caller. The banner is added to the container before its request starts, and the native and
 * interstitial loads finish asynchronously, each filling its own field or view later.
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
            // After a failed load no interstitial is held, so OK taps show no ad until a later
            // resume loads again.
            Log.i("ContentValues", adError.getMessage());
            interstitialAd = null;

        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            // Registered as soon as the ad arrives so the field is cleared after a dismissal or a
            // failed show, and the same ad is not shown a second time.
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
 * Binds each asset view of the inflated ad_unified layout to the NativeAdView, then fills them
 * from the ad. The casts require a TextView headline, a Button call to action, an ImageView icon
 * and a RatingBar for stars in that layout. Missing optional assets become INVISIBLE and keep
 * their space, except the icon, which becomes GONE and collapses.
 */
private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {

    // The setters must come first because each getter below returns the view registered here.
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

    // Only ads with video get lifecycle callbacks, and onVideoEnd here just defers to the default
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
 * Builds a loader for a single native ad with default video options. The failure listener does
 * nothing, so on a failed load the placeholder keeps whatever ad view it already held.
 */
private void loadNativeAd(){

    AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);
    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

        @Override

        public void onNativeAdLoaded(NativeAd nativeAd) {
            // isDestroyed exists only from API 17, so older devices depend on the finishing and
            // configuration-change checks alone.
            boolean isDestroyed = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isDestroyed = isDestroyed();
            }
            // A load that completes after the activity is gone or is being rebuilt has no live
            // screen to appear on, so the ad is destroyed at once instead of being kept.
            if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                nativeAd.destroy();
                return;
            }


            // Destroy the previous native ad before showing the new one.
            if (Act_DiamondCountDetail.this.nativeAd != null) {
                Act_DiamondCountDetail.this.nativeAd.destroy();
            }
            Act_DiamondCountDetail.this.nativeAd = nativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);

                // Inflated without a parent; the frame supplies the layout parameters when the
                // view is added to it.
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                populateNativeAd(nativeAd, adView);
                // Clearing first keeps a single ad view in the frame when a later resume delivers
                // another ad.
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
    /**
     * Does nothing while no interstitial is loaded, so a result can be closed without any ad
     * appearing.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
    @Override
    public void onBackPressed() {
        // CLEAR_TOP brings an existing Act_DiamondCount forward and drops any activities above it,
        // and finish removes this screen as well; the back icon uses the same path.
        Intent intent = new Intent(this, Act_DiamondCount.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.diamond_count_detail);
    // The container must be found here, before onResume calls loadAds and adds the banner to it.
    bannerContainer = findViewById(R.id.last);
    bannerContainer.setOrientation(LinearLayout.VERTICAL);
    calculateButton = findViewById(R.id.btn_count);
    inputField = findViewById(R.id.img_editText);

    // Get the calculator type from the intent
    Intent intent = getIntent();
    calculatorType = intent.getIntExtra("Number", 0);

        TextView txt = findViewById(R.id.txtTitle);

        // Type 3 uses the string resource and 1 the Basic title; any other value, including 2 and
        // the default 0, gets the Normal title.
        if(calculatorType == 3){
            txt.setText(R.string.c1);
        }else{
        if (calculatorType == 1) {
            txt.setText("Basic Diamond Calculator");

        } else {
            txt.setText("Normal Diamond Calculator");
        }}

    ImageView backButton = findViewById(R.id.img_back);
    backButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            onBackPressed();
        }
    });

    // Click listener for the calculate button
    calculateButton.setOnClickListener(new View.OnClickListener() {
        // The three branches share one pattern. Empty input shows a toast, and more than 10
        // characters shows a different toast. Otherwise the text is parsed as a long, multiplied
        // by the type's rate and shown in a new dialog. A type outside 1 to 3 leaves the tap with
        // no effect.
        @Override
        public void onClick(View v) {

            // Calculate the result based on the calculator type
            if (calculatorType == 3) {
                Toast toast;
                if (inputField.getText().toString().isEmpty()) {
                    toast = Toast.makeText(
                            Act_DiamondCountDetail.this,
                            "Please Enter Value",
                            Toast.LENGTH_SHORT
                    );
                    toast.show();
                } else {
                    // Input must be non-empty and at most 10 characters long. Longer input gets a
                    // toast instead of a dialog.
                    if (inputField.length() < 11) {
                        resultDialog = new Dialog(Act_DiamondCountDetail.this);
                        resultDialog.setContentView(R.layout.dialog_calculator);
                        // The dialog is not cancelable, so the user closes it only through OK, and
                        // every such close also tries the interstitial.
                        resultDialog.setCancelable(false);
                        // The long is widened to double, so the product prints with a decimal
                        // point: input 5 gives 300.0, and the largest 10-digit input, 9999999999,
                        // gives 5.9999999994E11 in scientific notation.
                        double normalDiamonds = Long.parseLong(inputField.getText().toString());
                        double MLDiamond = 60 * normalDiamonds;
                        StringBuilder msgBuilder = new StringBuilder();
                        // No title is set for this type, so the dialog's title view keeps its text
                        // from the layout.
                        msgBuilder.append("If you are an advanced member you will get: " + String.valueOf(MLDiamond) + "ML Diamonds");
                        TextView msgTextView = resultDialog.findViewById(R.id.txt_msg);
                        msgTextView.setText(msgBuilder);
                        okButton = resultDialog.findViewById(R.id.rl_ok);

                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                resultDialog.dismiss();
                                showInterstitialAd();
                            }
                        });
                        resultDialog.show();
                    } else {
                        Toast toast2 = Toast.makeText(
                                Act_DiamondCountDetail.this,
                                "Please Enter small value",
                                Toast.LENGTH_SHORT
                        );
                        toast2.show();
                    }
                }
            }

            if (calculatorType == 1) {
                Toast toast;
                if (inputField.getText().toString().isEmpty()) {
                    toast = Toast.makeText(
                            Act_DiamondCountDetail.this,
                            "Please Enter Value",
                            Toast.LENGTH_SHORT
                    );
                    toast.show();
                } else {
                    if (inputField.length() < 11) {
                        resultDialog = new Dialog(Act_DiamondCountDetail.this);
                        resultDialog.setContentView(R.layout.dialog_calculator);
                        resultDialog.setCancelable(false);
                        double normalDiamonds = Long.parseLong(inputField.getText().toString());
                        // A rate of 0.0125 per diamond: input 100 gives 1.25, so the message is
                        // the title text followed by a cost of 1.25 Dollars.
                        double MLDiamond = 0.0125 * normalDiamonds;

                        StringBuilder title = new StringBuilder();
                        title.append(" Daily Basic Diamonds ");
                        TextView titleTextView = resultDialog.findViewById(R.id.txt);
                        titleTextView.setText(title);
                        // The message continues the title's builder, so it starts with the title text.
                        StringBuilder msgBuilder = title.append(" Buying This Much Diamonds will cost: " + String.valueOf(MLDiamond) + " Dollars ");
                        TextView msgTextView = resultDialog.findViewById(R.id.txt_msg);
                        msgTextView.setText(msgBuilder);
                        okButton = resultDialog.findViewById(R.id.rl_ok);

                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                resultDialog.dismiss();
                                showInterstitialAd();
                            }
                        });
                        resultDialog.show();
                    } else {
                        Toast toast2 = Toast.makeText(
                                Act_DiamondCountDetail.this,
                                "Please Enter small value",
                                Toast.LENGTH_SHORT
                        );
                        toast2.show();
                    }
                }
            }




            if (calculatorType == 2) {
                Toast toast;
                if (inputField.getText().toString().isEmpty()) {
                    toast = Toast.makeText(
                            Act_DiamondCountDetail.this,
                            "Please Enter Value",
                            Toast.LENGTH_SHORT
                    );
                    toast.show();
                } else {
                    if (inputField.length() < 11) {
                        resultDialog = new Dialog(Act_DiamondCountDetail.this);
                        resultDialog.setContentView(R.layout.dialog_calculator);
                        resultDialog.setCancelable(false);
                        double normalDiamonds = Long.parseLong(inputField.getText().toString());
                        // A rate of 35 per unit entered: input 4 gives 140.0, which appears after
                        // the Advanced title text.
                        double MLDiamond = 35 * normalDiamonds;

                        StringBuilder title = new StringBuilder();
                        title.append(" Daily Advanced ML Diamonds ");
                        TextView titleTextView = resultDialog.findViewById(R.id.txt);
                        titleTextView.setText(title);
                        // The message continues the title's builder, so it starts with the title text.
                        StringBuilder msgBuilder = title.append(" If you play in ML Rank you will get: " + String.valueOf(MLDiamond) + " ML Diamonds ");
                        TextView msgTextView = resultDialog.findViewById(R.id.txt_msg);
                        msgTextView.setText(msgBuilder);
                        okButton = resultDialog.findViewById(R.id.rl_ok);

                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                resultDialog.dismiss();
                                showInterstitialAd();
                            }
                        });
                        resultDialog.show();
                    } else {
                        Toast toast2 = Toast.makeText(
                                Act_DiamondCountDetail.this,
                                "Please Enter small value",
                                Toast.LENGTH_SHORT
                        );
                        toast2.show();
                    }
                }
            }

        }
    });
}

/**
 * Also dismisses the last result dialog, because a dialog still showing when its activity is
 * destroyed leaks its window.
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
    if (resultDialog != null) {
        resultDialog.dismiss();
    }


    super.onDestroy();
}

/**
 * Every resume, including the first one after onCreate, discards the current banner and reloads
 * all three ads. Each return to this screen therefore starts a fresh interstitial load as well.
 */
@Override
protected void onResume() {
    super.onResume();
    // The old banner view is removed before loadAds adds a new one, so the container holds only
    // one banner.
    bannerContainer.removeAllViews();
    if (bannerAd != null){
        bannerAd.destroy();
        bannerAd = null;
    }
    loadAds();

}
}
