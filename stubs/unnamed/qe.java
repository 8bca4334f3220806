// Stand-in for the media3 BaseRenderer, written from its callers.
/* A renderer the player holds (d70.g); n is its track type as a byte. Renders nothing: a device. */
package unnamed;

public abstract class qe extends Renderer {
    public final byte n;

    public qe(int trackType) {
        super(trackType);
        this.n = (byte) trackType;
    }
}
