/*
 * Told by the player overlay whether its controls are shown.
 */
package unnamed;

public interface PlayerListener {
    void setControlsVisible(Boolean visible);

    void setValue(Boolean visible);
}
