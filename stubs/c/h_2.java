// Stand-in for the support library's activity (obfuscated name c.h_2); here it extends android.app.Activity, which does the work.
package c;

import android.app.Activity;

public class h_2 extends Activity {
}
