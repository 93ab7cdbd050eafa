// Stand-in for the ad SDK's null check helper (obfuscated name c.r_2).
package c;

public class r_2 {

    /**
     * Throws NullPointerException with the given message when o is null.
     */
    public static void t(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
    }
}
