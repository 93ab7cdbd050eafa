// Stand-in for the ad SDK's native ad image (obfuscated name v3.o1_2).
package v3;

import android.graphics.drawable.Drawable;

public class o1_2 {

    public final Drawable b;

    public o1_2(Drawable b) {
        this.b = b;
    }
}
