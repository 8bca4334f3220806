// Stand-in for the media3 PlaybackParameters as analytics listeners see them, written from its callers.
/* speed (AudioDescriptor's); code is the event code the value came with. */
package unnamed;

public class Marker extends AudioDescriptor {
    public int code = 12;

    public Marker(float speed) {
        super(-1, -1, speed);
    }
}
