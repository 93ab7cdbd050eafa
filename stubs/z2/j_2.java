// Stand-in for the ad SDK's native ad (obfuscated name z2.j_2).
package z2;

import x2.o_2;

public abstract class j_2 {

    /**
     * Advertiser.
     */
    public abstract String a();

    /**
     * Body text.
     */
    public abstract String b();

    /**
     * Call to action.
     */
    public abstract String c();

    /**
     * Headline.
     */
    public abstract String d();

    /**
     * Price.
     */
    public abstract String e();

    /**
     * Star rating.
     */
    public abstract Double f();

    /**
     * Store.
     */
    public abstract String g();

    /**
     * Video controller.
     */
    public abstract o_2 h();

    /**
     * Receives loaded native ads.
     */
    public interface a_2 {
        void a(j_2 ad);
    }
}
