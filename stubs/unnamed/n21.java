// Stand-in for the media3 MetadataRenderer(output, looper), written from its callers.
/* A renderer of track type 5 for the player's renderer array; the device does the rendering. */
package unnamed;

public final class n21 extends qe {
    public n21(Object output, android.os.Looper looper) {
        super(5);
    }
}
