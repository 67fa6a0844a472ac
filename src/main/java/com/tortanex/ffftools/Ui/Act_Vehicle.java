/*
 * Shows seven vehicle cards alongside a banner, a native and an interstitial ad, and opens
 * Act_VehilceDetail for whichever card is tapped. Each card sends its own number from 1 to 7 in
 * the "data" extra and then shows the interstitial if one is ready. Ads are loaded on every
 * resume, not in onCreate: onResume empties the banner container, destroys the old banner and
 * calls loadAds, which starts the native, banner and interstitial requests. SDK callbacks write
 * the interstitialAd and nativeAd fields, which showInterstitial and onDestroy then read. onCreate
 * must run first, because loadAds adds the banner to the adContainer that onCreate looks up.
 */
package com.tortanex.ffftools.Ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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

public class Act_Vehicle extends AppCompatActivity {
    /**
     * Cards vehicle_1 to vehicle_7 from the layout; each one's click listener passes its own
     * number to the detail screen.
     */
    RelativeLayout vehicleCard1,vehicleCard2,vehicleCard3,vehicleCard4,vehicleCard5,vehicleCard6,vehicleCard7;
    /**
     * A new banner is built by each loadAds call; onResume and onDestroy destroy it and null the
     * field, so only the latest banner stays live.
     */
    AdView adView;
    LinearLayout adContainer;
    /**
     * Written only by the interstitial callbacks: set when an ad loads, and cleared on load
     * failure, dismissal or show failure. Null therefore means nothing is ready to show.
     */
    private InterstitialAd interstitialAd;
    /**
     * Native ad currently on screen, kept so the next loaded ad or onDestroy can destroy it.
     */
    private NativeAd nativeAd;
    /**
     * Back always goes to Act_GuideHome rather than the previous screen. CLEAR_TOP drops any
     * activities above an existing Act_GuideHome in the task, and finish() removes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Act_Vehicle.this, Act_GuideHome.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    /**
     * Called only from onResume, after the container has been emptied. The native request starts
     * first, then a banner is added and loaded, then the interstitial is requested. None of these
     * block; their results arrive later through callbacks.
     */
    private void loadAds() {
        loadNativeAd();
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner is attached before its request so it fills its slot as soon as the load
        // completes.
        adContainer.addView(adView);
        adView.loadAd(adRequest);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        // A failure is only logged and the field stays null, so a card tapped before a successful
        // load opens the detail screen without an interstitial.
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
                        // Clearing the field on dismissal or show failure makes showInterstitial
                        // do nothing until the next onResume requests a new ad.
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
     * Binds each asset view of the inflated ad_unified layout to the NativeAdView and fills it
     * from the ad. Null optional assets are hidden: INVISIBLE keeps their space, while a missing
     * icon uses GONE so the layout closes up around it.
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
        // setNativeAd comes after every asset view is assigned, so the SDK registers the finished
        // views for this ad.
        adView.setNativeAd(nativeAd);
        // The video-end callback only calls the default and changes no state here.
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
    /**
     * Requests one native ad with default video options. On success the listener places it in
     * fl_adplaceholder. The failure listener is empty, so a failed load leaves the placeholder as
     * it was.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                boolean isDestroyed = false;

                // isDestroyed() exists only from API 17, so on older devices only isFinishing and
                // isChangingConfigurations decide.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = isDestroyed();
                }
                // Discard the ad when the activity can no longer show it.
                if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // Destroying the older ad before storing the new one keeps one live native ad per
                // activity. For example, after a second onResume the first ad is released when the
                // second arrives.
                if (Act_Vehicle.this.nativeAd != null) {
                    Act_Vehicle.this.nativeAd.destroy();
                }
                Act_Vehicle.this.nativeAd = nativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing the placeholder first leaves exactly one ad view in it.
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
     * Shows the interstitial only when one has loaded and not yet been used; otherwise it returns
     * without doing anything.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(Act_Vehicle.this);
        }
    }
    /**
     * Sets up the layout, the back arrow and the card clicks. Ads are not requested here, because
     * onResume, which follows onCreate, does it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle);
        adContainer = findViewById(R.id.last);
        // Vertical orientation stacks whatever loadAds adds; here that is a single banner.
        adContainer.setOrientation(LinearLayout.VERTICAL);
        ImageView img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        vehicleCard1 = findViewById(R.id.vehicle_1);
        vehicleCard2 = findViewById(R.id.vehicle_2);
        vehicleCard3 = findViewById(R.id.vehicle_3);
        vehicleCard4 = findViewById(R.id.vehicle_4);
        vehicleCard5 = findViewById(R.id.vehicle_5);
        vehicleCard6 = findViewById(R.id.vehicle_6);
        vehicleCard7 = findViewById(R.id.vehicle_7);
        // Card 1 sends data=1; the six listeners below differ only in that number (2 to 7). Each
        // starts the detail activity first and then tries the interstitial.
        vehicleCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(Act_Vehicle.this,Act_VehilceDetail.class);
                mIntent.putExtra("data",1);
                startActivity(mIntent);
                showInterstitial();
            }
        });
        vehicleCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(Act_Vehicle.this,Act_VehilceDetail.class);
                mIntent.putExtra("data",2);
                startActivity(mIntent);
                showInterstitial();
            }
        });
        vehicleCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(Act_Vehicle.this,Act_VehilceDetail.class);
                mIntent.putExtra("data",3);
                startActivity(mIntent);
                showInterstitial();
            }
        });
        vehicleCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(Act_Vehicle.this,Act_VehilceDetail.class);
                mIntent.putExtra("data",4);
                startActivity(mIntent);
                showInterstitial();
            }
        });
        vehicleCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(Act_Vehicle.this,Act_VehilceDetail.class);
                mIntent.putExtra("data",5);
                startActivity(mIntent);
                showInterstitial();
            }
        });
        vehicleCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(Act_Vehicle.this,Act_VehilceDetail.class);
                mIntent.putExtra("data",6);
                startActivity(mIntent);
                showInterstitial();
            }
        });
        vehicleCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(Act_Vehicle.this,Act_VehilceDetail.class);
                mIntent.putExtra("data",7);
                startActivity(mIntent);
                showInterstitial();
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
     * Reloads ads on every resume, so returning from the detail screen fetches fresh ones. The old
     * banner is removed from the container and destroyed first, so banners never pile up.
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
}
