/*
 * Statistics of one playback session, filled by the player's listeners and written out by
 * PlayerController.reportPlaybackStats when the session ends. setState closes the time spent in
 * the previous phase and starts the next one.
 */
package unnamed;

import java.util.HashSet;

public final class PlaybackStats {
    public Object mediaTag;
    public Enum inputType = StreamType.UNKNOWN;
    public Enum streamType = StreamType.UNKNOWN;
    public boolean live;
    public boolean started;
    public boolean reachedEnd;
    public boolean suspended;
    /**
     * Both the start time and the first phase are stamped at construction, so firstPlayMs counts
     * from when this object was made.
     */
    public long startTimeMs = android.os.SystemClock.elapsedRealtime();
    public LoadState phase = LoadState.WAITING;
    public long phaseSinceMs = startTimeMs;
    public Long firstFrameMs;
    public Long firstFrameDelayMs;
    public Long firstPlayMs;
    public Integer videoBitrateBps;
    public Integer audioBitrateBps;
    public long playedMs;
    public int rebufferCount;
    public long rebufferMs;
    public long longestRebufferMs;
    public Long minBufferAtRebufferMs;
    public int loadErrors;
    public int loadErrorCount;
    public int loadErrorsWhileRebuffering;
    public int rebufferingLoadErrorCount;
    public Long bufferAtFirstLoadErrorMs;
    public Long firstLoadErrorBufferedMs;
    public int loadsRecovered;
    public int recoveredLoadCount;
    public Integer lastHttpStatus;
    public int playerErrors;
    public int errorCount;
    public Integer lastPlayerErrorCode;
    public Integer lastErrorCode;
    public Long firstErrorTime;
    public int recoveryAttempts;
    public int recoveryCount;
    public int recoveriesReady;
    public long recoveryToReadyMs;
    public int codecErrors;
    public int decoderErrorCount;
    public long droppedFrames;
    public final HashSet<Long> failedLoadIds = new HashSet<>();

    /** Records the bitrates of a new video or audio format; the defaults mask marks the one not given. */
    public static void updateFormats(PlaybackStats stats, Integer videoBitrate, Integer audioBitrate, int defaults) {
        // Bit 1 of defaults skips the video bitrate and bit 2 the audio one. A null or
        // non-positive bitrate never overwrites a recorded value.
        if ((defaults & 1) == 0 && videoBitrate != null && videoBitrate > 0) {
            stats.videoBitrateBps = videoBitrate;
        }
        if ((defaults & 2) == 0 && audioBitrate != null && audioBitrate > 0) {
            stats.audioBitrateBps = audioBitrate;
        }
    }

    public final void setState(LoadState state, long nowMs) {
        // Clamped at zero so a nowMs earlier than phaseSinceMs cannot subtract time. For example,
        // entering PLAYING at 1000 and calling again at 4000 adds 3000 to playedMs.
        long spent = Math.max(0L, nowMs - phaseSinceMs);
        if (phase == LoadState.PLAYING) {
            playedMs += spent;
        } else if (phase == LoadState.REBUFFERING) {
            rebufferMs += spent;
            // Only the time since the previous setState is measured, so a
            // REBUFFERING-to-REBUFFERING call splits one stall into two pieces for the longest
            // value.
            longestRebufferMs = Math.max(longestRebufferMs, spent);
        }
        // Only entering REBUFFERING from another phase counts as a new rebuffer; a repeated
        // REBUFFERING call does not.
        if (state == LoadState.REBUFFERING && phase != LoadState.REBUFFERING) {
            rebufferCount++;
        }
        // started lets PlaybackStateListener treat buffering as rebuffering only after playback
        // has begun. firstPlayMs is set once; for example, created at 500 and first PLAYING at
        // 2300 gives 1800.
        if (state == LoadState.PLAYING) {
            started = true;
            if (firstPlayMs == null) {
                firstPlayMs = Math.max(0L, nowMs - startTimeMs);
            }
        }
        // The phase is replaced last because the accounting above must charge the elapsed time to
        // the previous phase.
        phase = state;
        phaseSinceMs = nowMs;
    }
}
