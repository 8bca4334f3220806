// Stand-in for the media3 image renderer built with an image decoder factory (pf), written from its callers.
/* A renderer of track type 4 for the player's renderer array; the device does the rendering. */
package unnamed;

public final class cl0 extends qe {
    public cl0(pf decoderFactory) {
        super(4);
    }
}
