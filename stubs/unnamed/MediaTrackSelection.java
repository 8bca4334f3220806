// Stand-in for the media3 ExoTrackSelection, written from its callers.
/* The tracks selected from one group and the hooks the player calls on them. */
package unnamed;

import java.util.List;

public interface MediaTrackSelection {
    int getSelectedIndex();

    MediaTrackGroup getTrackGroup();

    int length();

    EncodedFrame getFormat(int index);

    int getSupportFlags(int index);

    int indexOfFormat(EncodedFrame format);

    int indexOfSupport(int support);

    void onBufferEnd();

    boolean blacklistTrack(int index, long durationMs);

    boolean isBlacklisted(int index, long nowMs);

    void onPlaybackSpeed(float speed);

    void onPlayWhenReadyChanged(boolean playWhenReady);

    void enableAll();

    void disable();

    void resetBlacklist();

    void reset();

    int getEvaluationQueueSize(long playbackPositionUs, List<? extends LoadChunk> queue);

    boolean shouldCancelChunkLoad(long playbackPositionUs, LoadChunk loadingChunk, List<? extends LoadChunk> queue);

    int getSelectedFormatSupport();

    EncodedFrame getSelectedFormat();
}
