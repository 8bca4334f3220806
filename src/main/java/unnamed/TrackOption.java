/*
 * One row of the options overlay list: its position and text.
 */
package unnamed;

public final class TrackOption {
    public final int position;
    public final String label;

    public TrackOption(int position, String label) {
        this.position = position;
        this.label = label;
    }
}
