/*
 * Timing of the last video frame and of the audio clock, as the debug logger reads it to tell a
 * stalled output from a paused one (times are elapsedRealtime ms, positions µs).
 */
package unnamed;

public class ClockState {
    public long videoFirstFrameMs = -1L;
    public long videoFrameTimeMs = -1L;
    public long videoFramePtsUs = -1L;
    public long audioClockTimeMs = -1L;
    public long audioClockUs = -1L;
    public boolean audioPendingData;
    public long audioPauseTimeMs = -1L;
    public long audioStartTimeMs = -1L;
}
