// Stand-in for the media3 DefaultAudioSink pending release counter, written from its callers.
/* activeCount AudioTracks are being released; read and written under LOCK. */
package unnamed;

public final class Counter {
    public static final Object LOCK = new Object();
    public static int activeCount;
}
