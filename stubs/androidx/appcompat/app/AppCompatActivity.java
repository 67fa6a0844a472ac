/* Stand-in for AndroidX AppCompat's AppCompatActivity, whose AAR and its chain of AARs Debian's aapt
 * cannot link: the screens use only what a plain Activity has. */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
