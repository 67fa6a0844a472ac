/*
 * Serves as the app's home screen. onCreate makes the window full screen, shows an alert that
 * finishes the activity when MyApplication reports no network, and wires the rate, share,
 * more-apps and privacy icons to the store, a share chooser or Act_Privacy. onResume runs on every
 * return to the foreground: it clears the container and reloads the native, banner and
 * interstitial ads through the same flow as the weapon detail screen. The fields for the native
 * ad, banner and interstitial are shared between the load callbacks and the lifecycle methods, and
 * onDestroy releases the first two.
 */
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

/**
 * Extends the framework Activity, so the window flags and AlertDialog used here come from the
 * framework classes.
 */
public class Act_Home extends Activity {

    ImageView rateButton;
    ImageView shareButton;
    ImageView moreAppsButton;
    ImageView privacyButton;
    /**
     * Holds the native ad on screen so it can be destroyed when a newer load replaces it or when
     * the activity is destroyed.
     */
    private NativeAd nativeAd;
    /**
     * Vertical LinearLayout (R.id.last) that holds the banner built in code; onResume empties it
     * before each load.
     */
    LinearLayout container;
    AdView bannerAd;
    /**
     * Non-null only between a successful load and the point where the ad is dismissed or fails to
     * show.
     */
    private InterstitialAd interstitialAd;

    /**
     * Called only from onResume, after the old banner has been removed, so each call leaves one
     * banner in container.
     */
    private void loadAds() {
        /* AdMob: show Native Ad */
        loadNativeAd();

        bannerAd=new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(AdUnitIds.bannerAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Attached to container before the request starts; the ad fills the view when the load
        // completes.
        container.addView(bannerAd);
        bannerAd.loadAd(adRequest);

        //load inter ad
        AdRequest adRequest2 = new AdRequest.Builder().build();

        InterstitialAd.load(this, AdUnitIds.interstitialAdUnitId,
                adRequest2, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The parameter shares the field's name, so the qualified Act_Home.this
                        // form is needed to store it in the field.
                        Act_Home.this.interstitialAd = interstitialAd;
                        // An interstitial can be shown once, so both full-screen end paths clear
                        // the reference.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Act_Home.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Act_Home.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }
                });
    }

    /**
     * Binds the asset slots of the inflated ad_unified layout to the NativeAdView and copies the
     * ad's assets into them, hiding the assets that are absent.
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
            // A missing icon is GONE and collapses its space; the other missing assets are
            // INVISIBLE and keep theirs.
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

        // The Double rating is narrowed to float for the RatingBar, so 4.0 becomes 4.0f.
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

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Callbacks are attached only when the media holds video; for image-only ads nothing is
        // registered.
        if (vc.hasVideoContent()) {

            // Attach video lifecycle callbacks to the video controller.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

    /**
     * Sends one native ad request with default video options. The listener either shows the result
     * in fl_adplaceholder or destroys it.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // On API 17 and above isDestroyed is also checked; on older versions the ternary gives
            // true, and only the finishing and configuration-change checks decide.
            @Override
            public void onNativeAdLoaded(NativeAd loadedAd) {
                // Only show the ad while the activity is still alive
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !Act_Home.this.isDestroyed() : true)
                        && !Act_Home.this.isFinishing() && !Act_Home.this.isChangingConfigurations()) {
                    // Destroys the previous ad before storing the new one, so at most one native
                    // ad is held.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = loadedAd;
                    FrameLayout frameLayout = Act_Home.this.findViewById(R.id.fl_adplaceholder);
                    NativeAdView adView = (NativeAdView) Act_Home.this.getLayoutInflater()
                            .inflate(R.layout.ad_unified, null);
                    populateNativeAd(loadedAd, adView);
                    // Removes the previous ad view, so the placeholder holds only the latest ad.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    return;
                }
                // Reached only while the activity is going away; the ad is released instead of
                // being displayed.
                loadedAd.destroy();
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());

        // Load failures are ignored, so the placeholder keeps its previous content.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Has the shape of an onClick handler. It starts Act_Start with CLEAR_TOP and NEW_TASK, then
     * finishes Home so Home is not left on the back stack.
     */
    public void goGuide(View view) {
        Intent i = new Intent(Act_Home.this, Act_Start.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back opens Act_Exit on top of Home without finishing it, so Home stays below in the
        // stack.
        Intent intent = new Intent(Act_Home.this, Act_Exit.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag is added before setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.home);
        container=findViewById(R.id.last);
        container.setOrientation(LinearLayout.VERTICAL);

        // Connectivity is checked only once, in onCreate; onResume still requests ads whether or
        // not the network is available.
        if (!MyApplication.isNetworkAvailable(this)) {
            // Any exception while building or showing the alert is swallowed, and the screen
            // continues without it.
            try {
                AlertDialog alertDialog = new AlertDialog.Builder(Act_Home.this).create();
                alertDialog.setTitle("No Internet !!!");
                alertDialog.setMessage("Internet not available, Please enable Internet Connection and Restart App to get Free FF Skins !!!");
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
                // Single-button form: OK dismisses the alert and finishes Home.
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

        rateButton = findViewById(R.id.iv_rate);
        shareButton = findViewById(R.id.iv_share);
        moreAppsButton = findViewById(R.id.iv_moreapp);
        privacyButton = findViewById(R.id.iv_privacy);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market scheme targets an installed store app; if no activity handles it,
                // ActivityNotFoundException leads to the https store page for the same package.
                Uri uri = Uri.parse("market://details?id=" + Act_Home.this.getPackageName());
                // Logs the store URI at error level under the tag "uri".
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
                // Any failure while building or starting the chooser is swallowed silently.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // The text reads "Download <app name> from - " followed by the web store page
                    // for this package name.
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
                myMoreApps.setAction(Intent.ACTION_VIEW);
                // The developer page is built from AdUnitIds.developerId.
                myMoreApps.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + AdUnitIds.developerId));
                startActivity(myMoreApps);
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home finishes after starting Act_Privacy, so it is not left on the back stack
                // behind it.
                startActivity(new Intent(Act_Home.this, Act_Privacy.class));
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Only the ad held in the field needs releasing; rejected ads were destroyed in the load
        // listener.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if(bannerAd!=null)
        {
            bannerAd.destroy();
            // Set to null after destroy so onResume's check does not destroy the same banner
            // again.
            bannerAd=null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground. It removes the old banner view and destroys the
        // banner before loadAds adds a fresh one, so only one banner is ever in container.
        container.removeAllViews();

        if(bannerAd!=null)
        {
            bannerAd.destroy();
            bannerAd=null;
        }
        loadAds();
    }

}
