// Stand-in for the media3 Renderer, written from its callers.
/* A renderer of one track type (trackType: 1 audio, 2 video, 3 text, 5 metadata, 6 camera motion, 4 image). */
package unnamed;

public abstract class Renderer {
    public final int trackType;

    public Renderer(int trackType) {
        this.trackType = trackType;
    }
}
