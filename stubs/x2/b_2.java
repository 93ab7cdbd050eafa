// Stand-in for the ad SDK's ad listener (obfuscated name x2.b_2); no ad server.
package x2;

/**
 * Ad listener base. Every callback does nothing unless overridden.
 */
public class b_2 {

    /**
     * The ad was closed.
     */
    public void b() {
    }

    /**
     * The ad failed to load with the given error code (3 = no fill).
     */
    public void c(int errorCode) {
    }

    /**
     * The user left the app through the ad.
     */
    public void e() {
    }

    /**
     * The ad loaded.
     */
    public void f() {
    }

    /**
     * The ad opened.
     */
    public void g() {
    }
}
