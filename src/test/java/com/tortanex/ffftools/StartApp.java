/*
 * Launches the app's first screen as the launcher would and prints its class, then walks the view
 * tree and prints every visible non-empty text and every clickable view by resource name. Nothing
 * is asserted; the output is for reading.
 */
package com.tortanex.ffftools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as a phone's launcher does and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = Screens.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        show(screen.getWindow().getDecorView());
    }

    private static void show(View view) {
        // A view that is invisible or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        // Views without an id are left out, since they have no resource name to print.
        if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("  clickable: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
