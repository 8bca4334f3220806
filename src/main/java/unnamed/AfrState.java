/*
 * Auto-frame-rate state kept by FrameRateConverter: the matching options copied from the
 * preferences, the pause callback, the mode ids saved when the player opens and restored when it
 * closes, and the display mode controller (made on first use).
 */
package unnamed;

public final class AfrState {
    public final FrameRateConverter converter;
    public DisplayModeController controller;
    public boolean matchResolution;
    public boolean doubleRefresh;
    public boolean skip24;
    public AfrPauseCallback pauseCallback;
    public DisplayMode targetMode;
    public Integer requestedModeId;
    public Integer savedModeId;
    public Integer originalModeId;
    public Integer activeModeId;

    public AfrState(FrameRateConverter converter) {
        this.converter = converter;
    }

    public final DisplayModeController getController() {
        if (controller == null) {
            controller = converter.detector.getSource();
        }
        return controller;
    }
}
