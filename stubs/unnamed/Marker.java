// Stand-in for the media3 PlaybackParameters as analytics listeners see them, written from its callers.
/* speed; code is the event code the value came with. */
package unnamed;

public class Marker {
    public final float speed;
    public int code = 12;

    public Marker(float speed) {
        this.speed = speed;
    }
}
