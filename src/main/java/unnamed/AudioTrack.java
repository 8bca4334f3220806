/*
 * A selectable audio or subtitle track of the player's lists: its format, label, 1-based number,
 * the track group and index within it, or the "off" entry (isOff, always first).
 */
package unnamed;

public final class AudioTrack extends AudioOption {
    public final qa0 format;
    public final String label;
    public final int number;
    public final h12 group;
    public final int trackIndex;
    public final boolean isOff;

    public AudioTrack(qa0 format, String label, int number, h12 group, int trackIndex, boolean isOff) {
        super(format != null ? format.a : null);
        this.format = format;
        this.label = label;
        this.number = number;
        this.group = group;
        this.trackIndex = trackIndex;
        this.isOff = isOff;
    }
}
