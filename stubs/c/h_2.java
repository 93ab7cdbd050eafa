// Stand-in for the ad SDK's base activity (obfuscated name c.h_2); the platform Activity does the work.
package c;

import android.app.Activity;

public class h_2 extends Activity {
}
