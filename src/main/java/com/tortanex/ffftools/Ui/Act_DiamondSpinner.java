/*
 * Runs a diamond-earning spin wheel. Each tap of the spin button spends one stored spin and
 * rotates the wheel image by a random 720 to 1079 degrees. When the animation ends, the resting
 * angle is mapped to a wheel number, checked against four prize lists, and any prize is added to a
 * coin total. Coins and spins live in the "mycoins" SharedPreferences file and are read back after
 * every write to refresh the labels and progress bar. Going past 30000 coins, pressing back or
 * destroying the activity resets coins to 0 and spins to 100, and banner, native and interstitial
 * ads are requested afresh on every resume.
 */
package com.tortanex.ffftools.Ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * onCreate must run before onResume's loadAds, because loadAds adds the banner to adContainer,
 * which onCreate looks up.
 */
public class Act_DiamondSpinner extends AppCompatActivity {

    /**
     * The wheel's 37 numbers in order; getWheelNumber maps each sector of the wheel to one entry.
     */
    private static final String[] wheelNumbers = {
            "32", "15", "19", "4", "21", "2",
            "25", "17", "34", "6", "27", "13",
            "36", "11", "30", "8", "23", "10",
            "5", "24", "16", "33", "1", "20",
            "14", "31", "9", "22", "18", "29",
            "7", "28", "12", "35", "3", "26",
            "0"
    };

    /**
     * One generator shared by all instances; spin draws each new end angle from it.
     */
    private static final Random random = new Random();
    TextView spinsText;
    TextView youWinText, resultText;
    ImageView spinButton, wheelButton;
    /**
     * End angle of the last spin in degrees: 0 before the first spin, then 720 to 1079.
     * checkSpinResult reads it to find the winning sector.
     */
    private int currentRotation = 0;
    /**
     * Start angle of the running animation, always the previous end reduced modulo 360, so a new
     * spin begins where the wheel rests.
     */
    private int previousRotation = 0;
    /**
     * Held so the previous native ad can be destroyed when a new one arrives or the activity is
     * destroyed.
     */
    private NativeAd nativeAd;

    /**
     * Non-null only between a successful load and the ad being shown or failing to show; loadAds
     * is the only place a replacement is requested.
     */
    private InterstitialAd interstitialAd;
    LinearLayout adContainer;
    AdView adView;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    RoundCornerProgressBar progressBar;

    /**
     * list0 to list3 hold the wheel numbers paying 750, 250, 800 and 450 respectively, as
     * checkResults pairs them.
     */
    ArrayList<String> list0, list1, list2, list3;

    private void loadAds() {
        loadNativeAd();
        // A fresh AdView is built each time because onResume destroys the old one and clears
        // adContainer before calling here.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adContainer.addView(adView);
        adView.loadAd(adRequest);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdUnitIds.interstitialAdUnitId, adRequest1,new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd1) {
                interstitialAd = interstitialAd1;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the reference makes each loaded interstitial single-use until
                        // the next onResume loads another.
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
     * Sector i spans from (2i+1) to (2i+3) times 4.864865 degrees (half of 360/37) and maps to
     * wheelNumbers[i]. An angle below the first sector (1 to 4) gives null.
     */
    private String getWheelNumber(int angle) {
        String result = null;
        // The loop condition stops at the first match, and the sectors are adjacent without
        // overlap. For angle 10, sector 0 spans 4.86 to 14.59, giving "32".
        for (int i = 0; result == null && i < wheelNumbers.length; i++)
            if (angle >= (2 * i + 1) * 4.864865f && angle < (2 * i + 3) * 4.864865f)
                result = wheelNumbers[i];

        return result;
    }



    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Each asset view is registered on the NativeAdView here, before setNativeAd at the end
        // binds the ad to them.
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


        // Missing optional assets are hidden; INVISIBLE keeps their layout space, while the icon
        // below uses GONE and collapses its space.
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
        // Called only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
        // The video callback only defers to the default behaviour; nothing here reacts to the
        // video ending.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // If this callback occurs after the activity is destroyed, destroy the ad and return.
                boolean isDestroyed = false;
                // Activity.isDestroyed exists only from API 17, so older devices rely on
                // isFinishing and isChangingConfigurations alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = isDestroyed();
                }
                if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // You must call destroy on old ad when you are done with it.
                if (Act_DiamondSpinner.this.nativeAd != null) {
                    Act_DiamondSpinner.this.nativeAd.destroy();
                }
                Act_DiamondSpinner.this.nativeAd = nativeAd;

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent; it takes its layout from the placeholder, whose
                // previous ad view is removed first.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified,null);

                populateNativeAdView(nativeAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());


        // A failed load is ignored, leaving the placeholder with whatever it already shows.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

            }
        };

        builder.withAdListener(adListener);

        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();

        adLoader.loadAd(adRequest);

    }

    /**
     * Does nothing when no interstitial is loaded, so callers need no check of their own.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(Act_DiamondSpinner.this);
        }
    }

    /**
     * Scans list for the number under the pointer and credits reward on a match; reward values
     * other than 250, 800, 450 and 750 credit nothing. After the scan it refreshes the progress
     * bar and, once coins exceed 30000, resets the totals and moves to the congratulation screen.
     */
    public void checkSpinResult(ArrayList<String> list, int reward) {

        // Every matching entry credits once.
        for (int i = 0; i < list.size(); i++) {

            // When getWheelNumber returns null (angles 1 to 4), equals throws
            // NullPointerException; the catch swallows it, so that entry credits nothing and the
            // scan goes on.
            try {

                // currentRotation lies in 720..1079, so the angle passed is 1..360. For example,
                // 730 % 360 = 10 gives angle 350, which maps to "26".
                if (getWheelNumber(360 - (currentRotation % 360)).equals(list.get(i))) {

                    Log.e("SpinCount", "" + getWheelNumber(360 - (currentRotation % 360)).equals(list.get(i)));

                    String rewardText = "try again";

                    if (reward == 250) {
                        // apply updates the in-memory preferences at once, so the read on the next
                        // line already sees the new total; 1000 coins plus 250 shows 1250.
                        prefsEditor.putInt("coins", prefs.getInt("coins", 0) + 250);
                        prefsEditor.apply();
                        resultText.setText(String.valueOf(prefs.getInt("coins", 0)));
                        rewardText = "+250 Diamonds";
                    }
                    else if (reward == 800) {
                        prefsEditor.putInt("coins", prefs.getInt("coins", 0) + 800);
                        prefsEditor.apply();
                        resultText.setText(String.valueOf(prefs.getInt("coins", 0)));
                        rewardText = "+800 Diamonds";
                    }
                    else if (reward == 450){
                        prefsEditor.putInt("coins", prefs.getInt("coins", 0) + 450);
                        prefsEditor.apply();
                        resultText.setText(String.valueOf(prefs.getInt("coins", 0)));
                        rewardText = "+450 Diamonds";
                    }
                    else if (reward == 750){
                        prefsEditor.putInt("coins", prefs.getInt("coins", 0) + 750);
                        prefsEditor.apply();
                        resultText.setText(String.valueOf(prefs.getInt("coins", 0)));
                        rewardText = "+750 Diamonds";
                    }

                    youWinText.setText(rewardText);
                }
            } catch (RuntimeException e) {
            }
        }

        // Runs even without a win, keeping the bar at the stored total, whose maximum onCreate
        // sets to 30000.
        progressBar.setProgress(prefs.getInt("coins",0));

        // Strictly greater, so exactly 30000 does not end the run. The totals are reset before
        // leaving, so the next visit starts with 0 coins and 100 spins.
        if (prefs.getInt("coins", 0) > 30000) {
            prefsEditor.putInt("coins", 0);
            prefsEditor.putInt("spins", 100);
            prefsEditor.apply();
            Intent mIntent = new Intent(Act_DiamondSpinner.this, Act_Congratulation.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            showInterstitial();
            finish();
        }
    }

    /**
     * The four lists hold distinct numbers with no overlap, so at most one call credits a prize
     * per spin. Example: an end angle of 800 rests at 80 degrees, giving angle 280, sector 28,
     * number "18", which is in list1 and pays 250.
     */
    public void checkResults() {

        Log.e("SpinArr", "" + list0.size());
        Log.e("SpinArr", "" + list1.size());
        Log.e("SpinArr", "" + list2.size());
        Log.e("SpinArr", "" + list3.size());

        checkSpinResult(list0, 750);
        checkSpinResult(list1, 250);
        checkSpinResult(list3, 450);
        checkSpinResult(list2, 800);

    }

    @Override
    public void onBackPressed() {
        // Leaving by back discards progress the same way onDestroy does.
        prefsEditor.putInt("coins", 0);
        prefsEditor.putInt("spins", 100);
        prefsEditor.apply();
        Intent mIntent = new Intent(this, Act_GuideHome.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diamond_spinner);
        adContainer = findViewById(R.id.last);
        adContainer.setOrientation(LinearLayout.VERTICAL);
        progressBar = findViewById(R.id.RoundCornerProgressBar);
        // Same 30000 cap that checkSpinResult uses to end the run.
        progressBar.setMax(30000);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        list0 = new ArrayList<>();
        list0.addAll(Arrays.asList("32", "15", "19", "4", "21"));
        list1 = new ArrayList<>();
        list1.addAll(Arrays.asList("22", "18", "29", "7", "28", "12"));
        list2 = new ArrayList<>();
        list2.addAll(Arrays.asList("33", "16", "24", "5"));
        list3 = new ArrayList<>();
        list3.addAll(Arrays.asList("63", "13", "27", "6", "36", "11"));

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        spinsText = findViewById(R.id.txt_spins);

        youWinText = findViewById(R.id.youwin);


        spinButton = findViewById(R.id.Spinlay);


        // Every fourth tap shows an interstitial instead of spinning.
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickCount is a static field of AdUnitIds, so the count carries across instances
                // of this activity; a tap that shows an ad spends no spin.
                if (AdUnitIds.clickCount == 3) {
                    AdUnitIds.clickCount = 0;
                    showInterstitial();
                } else {
                    AdUnitIds.clickCount++;
                    spin(view);
                }
            }
        });


        resultText = findViewById(R.id.txt_result);
        wheelButton = findViewById(R.id.wheelbtn);

        spinsText = findViewById(R.id.txt_spins);

        // All coin and spin state lives in this file; prefsEditor is reused for every write.
        prefs = getSharedPreferences("mycoins", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        progressBar.setProgress(prefs.getInt("coins",0));


        resultText.setText(String.valueOf(prefs.getInt("coins", 0)));
        spinsText.setText(String.valueOf(prefs.getInt("spins", 0)));

        // A zero coin total is taken as a fresh run and tops spins up to 100; with any other total
        // the stored spin count is kept.
        if (prefs.getInt("coins", 0) == 0) {
            prefsEditor.putInt("spins", 100);
            prefsEditor.apply();
            spinsText.setText(String.valueOf(prefs.getInt("spins", 0)));
        } else {
            prefs.getInt("spins", 0);
        }
        // With no spins left the button starts disabled and shows the spin image.
        if (prefs.getInt("spins", 0) == 0) {
            spinButton.setEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                spinButton.setImageDrawable(getResources().getDrawable(R.drawable.spin_img, getApplicationContext().getTheme()));
            } else {
                spinButton.setImageDrawable(getResources().getDrawable(R.drawable.spin_img));
            }
        }

        progressBar.setProgress(prefs.getInt("coins",0));

    }

    @Override
    public void onDestroy() {

        // Progress does not outlive the activity: coins and spins are reset here, as in
        // onBackPressed.
        prefsEditor.putInt("coins", 0);
        prefsEditor.putInt("spins", 100);
        prefsEditor.apply();

        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The old banner is removed and destroyed before loadAds builds a new one, so each resume
        // holds a single banner; loadAds also requests a new native ad and interstitial.
        adContainer.removeAllViews();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        loadAds();
    }


    /**
     * Locks the spin button while the wheel turns, then scores the spin when it stops.
     */
    public class SpinAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            // Disabling here stops a second tap from starting an overlapping animation mid-spin.
            spinButton.setEnabled(false);
            youWinText.setText("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                spinButton.setImageDrawable(getResources().getDrawable(R.drawable.spin_img, getApplicationContext().getTheme()));
            } else {
                spinButton.setImageDrawable(getResources().getDrawable(R.drawable.spin_img));
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // spin disables the button before the last spin starts; this check keeps it disabled
            // once the count reaches 0.
            if (prefs.getInt("spins", 0) == 0) {
                spinButton.setEnabled(false);
            } else {
                spinButton.setEnabled(true);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                spinButton.setImageDrawable(getResources().getDrawable(R.drawable.spin_img));
            }


            // Runs on every API level, so the image ends as spin_img whichever branch ran above.
            spinButton.setImageResource(R.drawable.spin_img);

            // Scoring waits until the animation ends so the result matches where the wheel is
            // drawn.
            checkResults();

            progressBar.setProgress(prefs.getInt("coins",0));

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    public void spin(View view) {

        // On the last remaining spin (count 1 or less) the button is disabled up front, and
        // onAnimationEnd then leaves it disabled because the count reaches 0.
        if (prefs.getInt("spins", 0) <= 1) {
            spinButton.setEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                spinButton.setImageDrawable(getResources().getDrawable(R.drawable.spin_img, getApplicationContext().getTheme()));
            } else {
                spinButton.setImageDrawable(getResources().getDrawable(R.drawable.spin_img));
            }
        }

        // Decremented before the animation, so the label shows the remaining count right away.
        prefsEditor.putInt("spins", prefs.getInt("spins", 0) - 1);
        prefsEditor.apply();

        spinsText.setText(String.valueOf(prefs.getInt("spins", 0)));


        // Thanks to setFillAfter the wheel rests at currentRotation modulo 360, so starting from
        // that angle avoids a jump; a previous end of 800 starts the next spin at 80.
        previousRotation = currentRotation % 360;
        // 720 plus 0 to 359 gives at least two full turns, while the resting angle is spread over
        // 0 to 359.
        int degrees = random.nextInt(360) + 720;
        currentRotation = degrees;


        // Pivot at the view's centre (0.5, 0.5 relative to itself), so the wheel turns in place.
        RotateAnimation rotateAnimation = new RotateAnimation(
                previousRotation,
                currentRotation,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);


        rotateAnimation.setDuration(1500);


        // Keeps the wheel at its end angle afterwards; otherwise the image would snap back to 0
        // and no longer match the scored result.
        rotateAnimation.setFillAfter(true);


        rotateAnimation.setInterpolator(new DecelerateInterpolator());


        rotateAnimation.setAnimationListener(new SpinAnimationListener());


        // The wheel image is animated, not the button; the listener scores the spin when this
        // finishes.
        wheelButton.startAnimation(rotateAnimation);

    }
}
