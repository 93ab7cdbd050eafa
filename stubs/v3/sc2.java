// Stand-in for the ad SDK's native ad loader builder (obfuscated name v3.sc2); no ad server.
package v3;

import android.os.RemoteException;

public class sc2 {

    private final String adUnitId;
    private v3_2 nativeListener;
    private b1_2 options;
    private ob2 adListener;

    public sc2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Sets the native ad listener.
     */
    public void o3(v3_2 nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    /**
     * Sets the native ad options.
     */
    public void V4(b1_2 options) throws RemoteException {
        this.options = options;
    }

    /**
     * Sets the ad listener.
     */
    public void F1(ob2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /**
     * Returns the built loader config, which is this builder.
     */
    public sc2 G5() throws RemoteException {
        return this;
    }

    public v3_2 getNativeListener() {
        return nativeListener;
    }

    public ob2 getAdListener() {
        return adListener;
    }
}
