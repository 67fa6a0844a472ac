/* Stand-in for AndroidX AppCompat's AppCompatActivity: its AAR comes with a chain of other AARs and
 * wants an AppCompat theme, while the screens use only what a plain Activity has. */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
