/*
 * A running display-mode detection of FrameRateDetector; stopping its listener ends it.
 */
package unnamed;

public final class DetectorSession {
    public final DisplayModeController.Transition listener;

    public DetectorSession(DisplayModeController.Transition listener) {
        this.listener = listener;
    }
}
