/*
 * Walks from the hub to the AK entry of the gun list and checks its text and read-aloud, then the
 * skin claim dialog and its timed progress, before going back. The main Looper is driven by hand,
 * so posted and delayed work runs only at the idle calls.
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
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GunsTest {

    @Test
    public void gunShowsItsTextReadsAloudClaimsTheSkinAndGoesBack() throws Exception {
        Activity guns = tap(DiamondTest.hub(), R.id.entry_4);
        // Entry_4 of the gun list passes data 4, whose title is AK.
        Activity ak = tap(guns, R.id.entry_4);
        assertEquals("AK", text(ak, R.id.data));
        assertEquals(ak.getString(R.string.wea4), text(ak, R.id.content));
        DiamondTest.readAloudAndMute(ak);

        ak.findViewById(R.id.btn_activate).performClick();
        Dialog claim = ShadowDialog.getLatestDialog();
        claim.findViewById(R.id.claim).performClick();
        // An empty game id is refused with a toast, and the claim dialog stays open.
        assertEquals("Please Enter Game Id !!!", ShadowToast.getTextOfLatestToast());
        assertTrue(claim.isShowing());
        ((EditText) claim.findViewById(R.id.gameId)).setText("123456");
        claim.findViewById(R.id.claim).performClick();
        // Idling runs the posted work that replaces the claim dialog with the progress dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(claim.isShowing());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Three seconds of looper time let the delayed step close the progress dialog and show the
        // confirmation toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(progress.isShowing());
        assertEquals("Skin Added.... Check FF Game After Sometime !!!", ShadowToast.getTextOfLatestToast());

        ak.findViewById(R.id.img_back).performClick();
        assertEquals(".Ui.Act_Guns", nextName(ak));
    }
}
