// Stand-in for the media3 TextRenderer(output, looper), written from its callers.
/* A renderer of track type 3 for the player's renderer array; the device does the rendering. */
package unnamed;

public final class zy1 extends qe {
    public zy1(Object output, android.os.Looper looper) {
        super(3);
    }
}
