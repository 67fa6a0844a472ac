/*
 * Follows the navigation from the launcher screen through Act_Start to the guide hub and checks
 * where each back press leads. Each nextName call takes the started intent off the queue, so every
 * tap is checked against its own target.
 */
package com.tortanex.ffftools;

import static com.tortanex.ffftools.Screens.nextName;
import static com.tortanex.ffftools.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tortanex.ffftools.Ui.Act_Congratulation;
import com.tortanex.ffftools.Ui.Act_GuideHome;
import com.tortanex.ffftools.Ui.Act_Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void guideButtonReachesTheHubOfTheFiveGuides() throws Exception {
        Activity home = Screens.launch();
        Activity start = tap(home, R.id.btn_guide);
        assertTrue(start instanceof Act_Start);
        // Opening Act_Start finishes Act_Home.
        assertTrue(home.isFinishing());
        Activity hub = tap(start, R.id.entry_1);
        assertTrue(hub instanceof Act_GuideHome);
        int[] entries = {R.id.entry_1, R.id.entry_2, R.id.entry_3, R.id.entry_4, R.id.entry_5};
        String[] guides = {".Ui.Act_Diamond", ".Ui.Act_DiamondCount", ".Ui.Act_DiamondSpinner",
                ".Ui.Act_Guns", ".Ui.Act_Vehicle"};
        // Each entry is tapped on the same hub, and its guide is read before the next tap.
        for (int i = 0; i < entries.length; i++) {
            hub.findViewById(entries[i]).performClick();
            assertEquals(guides[i], nextName(hub));
        }
        // Back from the hub goes to Act_Start, and back from Act_Start goes to Act_Home, matching
        // their Back.to targets.
        hub.onBackPressed();
        assertEquals(".Ui.Act_Start", nextName(hub));
        start.onBackPressed();
        assertEquals(".Ui.Act_Home", nextName(start));
    }

    @Test
    public void guideListAndCongratulationGoBackToTheHub() throws Exception {
        Activity tips = tap(DiamondTest.hub(), R.id.entry_1);
        tips.onBackPressed();
        assertEquals(".Ui.Act_GuideHome", nextName(tips));
        // Act_Congratulation is started directly, because reaching it through the app needs the
        // spin wheel to pass 30000 diamonds.
        Activity congratulation = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Act_Congratulation.class));
        congratulation.onBackPressed();
        assertEquals(".Ui.Act_GuideHome", nextName(congratulation));
    }
}
