// Stand-in for the media3 DefaultLoadControl, written from its callers.
/* The buffer sizes the player was built with; as a StateTracker it also keeps the debug logger's last resume decision. */
package unnamed;

public final class x81 extends StateTracker {
    public final bl allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSize;

    public x81(bl allocator, int minBufferAudioMs, int minBufferVideoMs, int bufferForPlaybackMs,
            int bufferForPlaybackVideoMs, int bufferForPlaybackAfterRebufferMs, int rebufferVideoMs,
            int targetBufferBytes, boolean prioritizeTimeOverSize) {
        this.allocator = allocator;
        this.minBufferMs = minBufferVideoMs;
        this.maxBufferMs = Math.max(minBufferAudioMs, minBufferVideoMs);
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTimeOverSize = prioritizeTimeOverSize;
    }
}
