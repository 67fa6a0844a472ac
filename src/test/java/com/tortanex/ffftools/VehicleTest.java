/*
 * Opens the vehicle list from the hub and taps its second card. It checks that the interstitial is
 * used up, that the detail shows the second vehicle with its own native ad and read-aloud, and
 * that back returns to the list.
 */
package com.tortanex.ffftools;

import static com.tortanex.ffftools.Screens.field;
import static com.tortanex.ffftools.Screens.nextName;
import static com.tortanex.ffftools.Screens.tap;
import static com.tortanex.ffftools.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VehicleTest {

    @Test
    public void cardOpensTheVehicleOnceWithTheInterstitialReadsAloudAndGoesBack() throws Exception {
        Activity vehicles = tap(DiamondTest.hub(), R.id.entry_5);
        assertNotNull(field(vehicles, "nativeAd"));
        assertNotNull(field(vehicles, "interstitialAd"));
        Activity detail = tap(vehicles, R.id.vehicle_2);
        // The tap consumes the list's interstitial and leaves the field null, so the ad shows only
        // once.
        assertNull(field(vehicles, "interstitialAd"));
        assertEquals(detail.getString(R.string.vv_2), text(detail, R.id.data));
        assertEquals(detail.getString(R.string.per2), text(detail, R.id.content));
        assertNotNull(field(detail, "nativeAd"));
        DiamondTest.readAloudAndMute(detail);
        detail.onBackPressed();
        assertEquals(".Ui.Act_Vehicle", nextName(detail));
    }
}
