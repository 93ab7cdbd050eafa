// Stand-in for the ad SDK's video controller (obfuscated name x2.o_2); plays nothing.
package x2;

public class o_2 {

    private final boolean hasVideo;
    private a_2 callback;

    public o_2(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    /**
     * Whether the ad has video content.
     */
    public boolean a() {
        return hasVideo;
    }

    /**
     * Keeps the video lifecycle callback. No video plays, so it is never called.
     */
    public void b(a_2 callback) {
        this.callback = callback;
    }

    /**
     * Video lifecycle callback.
     */
    public abstract static class a_2 {

        /**
         * The video ended.
         */
        public void a() {
        }
    }
}
