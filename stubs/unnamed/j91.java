// Stand-in for the media3 PlaybackParameters, written from its callers.
/* a is the playback speed. */
package unnamed;

public class j91 extends Marker {
    public final float a;

    public j91(float speed) {
        super(speed);
        this.a = speed;
    }
}
