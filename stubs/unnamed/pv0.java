// Stand-in for the media3 MediaCodecVideoRenderer built from its builder (nv0), written from its callers.
/* A renderer of track type 2 for the player's renderer array; the device does the rendering. */
package unnamed;

public final class pv0 extends qe {
    public pv0(nv0 builder) {
        super(2);
    }
}
