/*
 * PlayerController's record of rendered video frames (first, last, render, presentation, release
 * and vsync times), kept through the frame metadata listener and handed to the renderers and the
 * debug logger.
 */
package unnamed;

public final class FrameTimingState extends ClockState implements i91 {
    public long firstFrameTime;
    public long lastFrameTime;
    public long lastRenderTime;
    public long lastPresentationTime;
    public long lastReleaseTime;
    public long lastVsyncTime;
}
