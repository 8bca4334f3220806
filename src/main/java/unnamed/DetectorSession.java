/*
 * A running display-mode detection of FrameRateDetector; stopping its listener ends it.
 */
package unnamed;

public final class DetectorSession {
    public DisplayModeController.Transition listener;
}
