/*
 * How a playback session ended, written into the end-of-session statistics report.
 */
package unnamed;

public enum PlaybackOutcome {
    COMPLETED, CLOSED, FAILED
}
