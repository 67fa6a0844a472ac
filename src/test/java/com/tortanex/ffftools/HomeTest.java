/*
 * Checks the screen that the launcher opens: its banner and native ad, the no-network dialog, the
 * rate, share and more-apps intents, the privacy screen and the exit flow. Screens are started as
 * the launcher would start them, and each outgoing intent is read back from the activity's shadow.
 */
package com.tortanex.ffftools;

import static com.tortanex.ffftools.Screens.nextName;
import static com.tortanex.ffftools.Screens.tap;
import static com.tortanex.ffftools.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.tortanex.ffftools.Ui.Act_Exit;
import com.tortanex.ffftools.Ui.Act_Home;
import com.tortanex.ffftools.Ui.Act_Privacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeWithItsAds() throws Exception {
        Activity home = Screens.launch();
        assertTrue(home instanceof Act_Home);
        // The banner is read as the first child of the last container, and its text is that of the
        // test banner.
        TextView banner = (TextView) ((ViewGroup) home.findViewById(R.id.last)).getChildAt(0);
        assertEquals("Test banner", banner.getText().toString());
        // The native ad view is the first child of the placeholder; for this ad its body is
        // invisible and its icon is gone.
        NativeAdView ad = (NativeAdView) ((ViewGroup) home.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        // With a network present, no alert dialog is shown.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutNetworkOkClosesHome() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what MyApplication.isNetworkAvailable reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity home = Screens.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet !!!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the click's dismissal run before the dialog and the finishing home screen
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateShareAndMoreAppsOpenTheirPages() throws Exception {
        Activity home = Screens.launch();
        home.findViewById(R.id.iv_rate).performClick();
        // Rate opens this package's store page through the market scheme.
        assertEquals("market://details?id=com.tortanex.ffftools",
                shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.iv_share).performClick();
        // Share starts a chooser, so the share intent itself is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download FFF Tools from - https://play.google.com/store/apps/details?id=com.tortanex.ffftools",
                share.getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.iv_moreapp).performClick();
        // More apps opens the developer page named by AdUnitIds.developerId.
        assertEquals("https://play.google.com/store/apps/developer?id=" + AdUnitIds.developerId,
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyShowsThePolicyAndBackReturnsHome() throws Exception {
        Activity home = Screens.launch();
        Activity privacy = tap(home, R.id.iv_privacy);
        assertTrue(privacy instanceof Act_Privacy);
        // Opening privacy finishes home, and back brings home up again through Back.to.
        assertTrue(home.isFinishing());
        assertEquals(privacy.getString(R.string.privacy_policy), text(privacy, R.id.content));
        privacy.onBackPressed();
        assertEquals(".Ui.Act_Home", nextName(privacy));
    }

    @Test
    public void backAsksToExitYesClosesNoReturns() throws Exception {
        Activity home = Screens.launch();
        home.onBackPressed();
        // Back on home starts Act_Exit, which is then started from that intent.
        Activity exit = Screens.next(home);
        assertTrue(exit instanceof Act_Exit);
        exit.findViewById(R.id.entry_2).performClick();
        // No starts Act_Home and finishes the exit screen.
        assertEquals(".Ui.Act_Home", nextName(exit));
        assertTrue(exit.isFinishing());
        home.onBackPressed();
        exit = Screens.next(home);
        exit.findViewById(R.id.entry_1).performClick();
        assertTrue(exit.isFinishing());
        // Yes finishes through finishAffinity and starts nothing, so no intent is queued.
        assertEquals(null, nextName(exit));
    }
}
