// Stand-in for the media3 PlaybackParameters passed to onPlaybackParametersChanged, written from its callers.
/* The speed (a) the player plays at. */
package unnamed;

public final class h21 extends j91 {
    public h21(float speed) {
        super(speed);
    }
}
