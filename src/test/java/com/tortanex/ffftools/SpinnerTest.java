/*
 * Tests the spin wheel: a spin uses one of the spins, the number under the pointer adds diamonds,
 * every fourth tap shows the interstitial instead, and passing 30000 diamonds or going back resets
 * the saved totals. The totals live in the "mycoins" preferences under "coins" and "spins", and
 * the tap counter lives in the static AdUnitIds.clickCount, so both have to be set before each
 * test.
 */
package com.tortanex.ffftools;

import static com.tortanex.ffftools.Screens.field;
import static com.tortanex.ffftools.Screens.nextName;
import static com.tortanex.ffftools.Screens.tap;
import static com.tortanex.ffftools.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.tortanex.ffftools.Ui.Act_DiamondSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SpinnerTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The counter is static and outlives an activity, so it is zeroed here to keep the fourth
        // tap from landing mid-test.
        AdUnitIds.clickCount = 0;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mycoins", Context.MODE_PRIVATE);
    }

    private static Activity spinner() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), Act_DiamondSpinner.class));
    }

    /**
     * Taps spin; the wheel is set to stop with the pointer at the given angle (1 to 360, the angle
     * that getWheelNumber receives) and its animation is run to the end.
     */
    private static void spinTo(Activity spinner, int angle) throws Exception {
        spinner.findViewById(R.id.Spinlay).performClick();
        Field rotation = Act_DiamondSpinner.class.getDeclaredField("currentRotation");
        rotation.setAccessible(true);
        // The rotation field is overwritten after the tap so the wheel ends at a known angle; for
        // example, 195 stores 885.
        rotation.setInt(spinner, 1080 - angle);
        Animation animation = spinner.findViewById(R.id.wheelbtn).getAnimation();
        // The first call fixes the animation's start at time 0, and the second, at 2000 ms,
        // carries it to its end.
        animation.getTransformation(0, new Transformation());
        animation.getTransformation(2000, new Transformation());
    }

    @Test
    public void spinUsesASpinPaysTheNumberAndBackResets() throws Exception {
        Activity hub = DiamondTest.hub();
        Activity spinner = tap(hub, R.id.entry_3);
        // A fresh wheel starts with 100 spins.
        assertEquals("100", text(spinner, R.id.txt_spins));
        spinTo(spinner, 195); // "24"
        assertEquals(99, prefs.getInt("spins", 0));
        assertEquals("99", text(spinner, R.id.txt_spins));
        // The 800 won is also the progress bar's value.
        assertEquals(800, prefs.getInt("coins", 0));
        assertEquals("800", text(spinner, R.id.txt_result));
        assertEquals("+800 Diamonds", text(spinner, R.id.youwin));
        assertEquals(800f, ((RoundCornerProgressBar) spinner.findViewById(R.id.RoundCornerProgressBar)).getProgress(), 0);

        spinner.onBackPressed();
        assertEquals(".Ui.Act_GuideHome", nextName(spinner));
        // Back clears coins to 0 and restores spins to 100.
        assertEquals(0, prefs.getInt("coins", -1));
        assertEquals(100, prefs.getInt("spins", 0));
    }

    @Test
    public void everyFourthTapShowsTheInterstitialInsteadOfSpinning() throws Exception {
        Activity spinner = spinner();
        for (int tap = 0; tap < 3; tap++) {
            spinTo(spinner, 360);
        }
        // Three spins from 100 leave 97.
        assertEquals(97, prefs.getInt("spins", 0));
        assertNotNull(field(spinner, "interstitialAd"));
        // The fourth tap uses no spin and shows the interstitial, which clears the field.
        spinner.findViewById(R.id.Spinlay).performClick();
        assertEquals(97, prefs.getInt("spins", 0));
        assertNull(field(spinner, "interstitialAd"));
    }

    @Test
    public void theNumberUnderThePointerDecidesTheReward() throws Exception {
        Activity spinner = spinner();
        // "32" (first sector), "22", "13", "0" (last sector, in no list), and below the first sector
        int[] angles = {10, 272, 117, 360, 3};
        String[] won = {"+750 Diamonds", "+250 Diamonds", "+450 Diamonds", "", ""};
        // Coins add up across spins: 750, then 750 + 250 = 1000, then 1000 + 450 = 1450, and the
        // last two angles pay nothing and show an empty message.
        int[] coins = {750, 1000, 1450, 1450, 1450};
        for (int i = 0; i < angles.length; i++) {
            // The counter is zeroed on each pass so that no spin lands on the fourth tap.
            AdUnitIds.clickCount = 0;
            spinTo(spinner, angles[i]);
            assertEquals("angle " + angles[i], won[i], text(spinner, R.id.youwin));
            assertEquals("angle " + angles[i], coins[i], prefs.getInt("coins", 0));
        }
    }

    @Test
    public void past30000CoinsOpensCongratulationAndResets() throws Exception {
        // Starting at 29500, the 800 from "24" makes 30300, which is past 30000.
        prefs.edit().putInt("coins", 29500).putInt("spins", 40).apply();
        Activity spinner = spinner();
        spinTo(spinner, 195); // "24" pays 800
        assertEquals(".Ui.Act_Congratulation", nextName(spinner));
        // The spinner finishes, and both totals are reset as they are on back.
        assertTrue(spinner.isFinishing());
        assertEquals(0, prefs.getInt("coins", -1));
        assertEquals(100, prefs.getInt("spins", 0));
    }
}
