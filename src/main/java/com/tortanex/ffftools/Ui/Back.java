package com.tortanex.ffftools.Ui;

import android.app.Activity;
import android.content.Intent;

/** Back from a new screen to its parent, as the existing screens go back. */
final class Back {

    /**
     * Starts the parent with CLEAR_TOP, so an instance already in the task has the activities above
     * it closed, then closes the screen.
     */
    static void to(Activity screen, Class<?> parent) {
        Intent intent = new Intent(screen, parent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        screen.startActivity(intent);
        screen.finish();
    }
}
