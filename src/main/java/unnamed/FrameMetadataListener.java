/*
 * The video frame metadata listener PlayerController installs on the player: it writes into the
 * controller's frame timing record.
 */
package unnamed;

public final class FrameMetadataListener {
    public final FrameTimingState timing;

    public FrameMetadataListener(FrameTimingState timing) {
        this.timing = timing;
    }
}
