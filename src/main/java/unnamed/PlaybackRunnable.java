/*
 * Runnable posted to close a notice: kind 4 is posted to the notice's handler when the audio
 * route changes, with the new output device, and dismisses that notice.
 */
package unnamed;

public final class PlaybackRunnable implements Runnable {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public PlaybackRunnable(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((NoticeView) owner).dismiss();
    }
}
