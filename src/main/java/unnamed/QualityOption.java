/*
 * A video quality choice: label ("1080p", or "Auto" with isAuto), size and bitrate, and the track
 * group and index that select it.
 */
package unnamed;

public final class QualityOption {
    public final String label;
    public final int width;
    public final int height;
    public final int bitrate;
    public final h12 group;
    public final int trackIndex;
    public final boolean isAuto;

    public QualityOption(String label, int width, int height, int bitrate, h12 group, int trackIndex, boolean isAuto) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.group = group;
        this.trackIndex = trackIndex;
        this.isAuto = isAuto;
    }
}
