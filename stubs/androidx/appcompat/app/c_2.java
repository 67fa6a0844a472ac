/* Stand-in for AndroidX AppCompat: AppCompatActivity under its short name. */
package androidx.appcompat.app;

public class c_2 extends AppCompatActivity {
}
