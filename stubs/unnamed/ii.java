// Stand-in for the media3 camera motion renderer, written from its callers.
/* A renderer of track type 6 for the player's renderer array; the device does the rendering. */
package unnamed;

public final class ii extends qe {
    public ii() {
        super(6);
    }
}
