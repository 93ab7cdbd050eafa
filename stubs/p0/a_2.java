// Stand-in for the support library's broadcast receiver base (obfuscated name p0.a_2); here it extends BroadcastReceiver.
package p0;

import android.content.BroadcastReceiver;

public abstract class a_2 extends BroadcastReceiver {
}
