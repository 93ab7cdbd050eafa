// Stand-in for the ad SDK's broadcast receiver base (obfuscated name p0.a_2).
package p0;

import android.content.BroadcastReceiver;

public abstract class a_2 extends BroadcastReceiver {
}
