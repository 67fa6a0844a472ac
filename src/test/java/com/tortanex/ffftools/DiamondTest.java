/*
 * Drives the diamond tips and the diamond calculators from the guide hub under Robolectric, using
 * the Screens helpers to tap a view and start whichever activity it launched. Hub and
 * readAloudAndMute are shared with the other test classes, so a change to them also reaches
 * GuideTest, GunsTest and VehicleTest. The calculator checks read the result text from the latest
 * dialog and the interstitial from a private field.
 */
package com.tortanex.ffftools;

import static com.tortanex.ffftools.Screens.field;
import static com.tortanex.ffftools.Screens.nextName;
import static com.tortanex.ffftools.Screens.tap;
import static com.tortanex.ffftools.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tortanex.ffftools.Ui.Act_DiamondCount;
import com.tortanex.ffftools.Ui.Act_GuideHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiamondTest {

    /**
     * Starts Act_GuideHome straight from an intent, skipping Act_Home and Act_Start.
     */
    static Activity hub() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), Act_GuideHome.class));
    }

    /** Taps speak, then mute, on a detail screen: it reads the content aloud and mute stops it. */
    static void readAloudAndMute(Activity detail) {
        View mute = detail.findViewById(R.id.mute);
        // Mute starts hidden, shows after speak and hides again after mute, so its visibility
        // tracks whether speech is on.
        assertEquals(View.GONE, mute.getVisibility());
        detail.findViewById(R.id.speak).performClick();
        assertEquals(View.VISIBLE, mute.getVisibility());
        // The shadow of the last created TextToSpeech is the one that the speak tap made.
        ShadowTextToSpeech tts = org.robolectric.Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Init is fired by hand with status 0, TextToSpeech.SUCCESS, before the spoken text is
        // compared with the content view.
        tts.getOnInitListener().onInit(0);
        assertEquals(text(detail, R.id.content), tts.getLastSpokenText());
        mute.performClick();
        assertEquals(View.GONE, mute.getVisibility());
        assertTrue(tts.isStopped());
    }

    @Test
    public void tipsShowTheChosenTipReadAloudAndGoBack() throws Exception {
        // Entry_1 of the hub is the tips list, and entry_2 on that list sends data 2 to the detail
        // screen, which shows the tips41 title and the tips4 text.
        Activity list = tap(hub(), R.id.entry_1);
        Activity detail = tap(list, R.id.entry_2);
        assertEquals(detail.getString(R.string.tips41), text(detail, R.id.data));
        assertEquals(detail.getString(R.string.tips4), text(detail, R.id.content));
        readAloudAndMute(detail);
        detail.findViewById(R.id.img_back).performClick();
        // NextName gives the short class name of the last started intent, relative to the package,
        // so it begins with ".Ui.".
        assertEquals(".Ui.Act_Diamond", nextName(detail));
        assertTrue(detail.isFinishing());
    }

    /**
     * Fills in the input, taps count and returns the message of the newest dialog, which the count
     * tap is expected to have shown.
     */
    private static String calculate(Activity calculator, String input) {
        ((EditText) calculator.findViewById(R.id.img_editText)).setText(input);
        calculator.findViewById(R.id.btn_count).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString();
    }

    @Test
    public void calculatorsShowTheirResultAndOkShowsTheInterstitial() throws Exception {
        Activity list = tap(hub(), R.id.entry_2);
        Activity basic = tap(list, R.id.entry_1);
        assertEquals("Basic Diamond Calculator", text(basic, R.id.txtTitle));
        // Ten digits are accepted: 4000000000 costs 5.0E7, one eightieth of it, printed in the E
        // notation that Java gives doubles of that size.
        assertEquals(" Daily Basic Diamonds  Buying This Much Diamonds will cost: 5.0E7 Dollars ",
                calculate(basic, "4000000000"));
        // The interstitial is still held after the result shows; OK dismisses the dialog and
        // leaves the field null.
        assertNotNull(field(basic, "interstitialAd"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rl_ok).performClick();
        assertFalse(dialog.isShowing());
        assertNull(field(basic, "interstitialAd"));

        Activity normal = tap(list, R.id.entry_2);
        assertEquals("Normal Diamond Calculator", text(normal, R.id.txtTitle));
        // Normal pays 35 times the input: 9876543210 × 35 = 345679012350, printed as
        // 3.4567901235E11.
        assertTrue(calculate(normal, "9876543210").endsWith("If you play in ML Rank you will get: 3.4567901235E11 ML Diamonds "));

        Activity advanced = tap(list, R.id.entry_3);
        assertEquals(advanced.getString(R.string.c1), text(advanced, R.id.txtTitle));
        // Advanced pays 60 times the input: 5000000000 × 60 = 3.0E11, with no space before ML.
        assertEquals("If you are an advanced member you will get: 3.0E11ML Diamonds", calculate(advanced, "5000000000"));
        // Back from a calculator lands on the calculator list, not on the hub.
        advanced.onBackPressed();
        assertEquals(".Ui.Act_DiamondCount", nextName(advanced));
    }

    @Test
    public void calculatorRefusesEmptyAndOverLongInput() throws Exception {
        // The list is started straight from its intent, and its entry_1 is the Basic calculator.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_DiamondCount.class);
        Activity calculator = tap(Screens.start(intent), R.id.entry_1);
        calculator.findViewById(R.id.btn_count).performClick();
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        ((EditText) calculator.findViewById(R.id.img_editText)).setText("12345678901");
        calculator.findViewById(R.id.btn_count).performClick();
        assertEquals("Please Enter small value", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
