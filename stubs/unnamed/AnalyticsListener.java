// Stand-in for the media3 AnalyticsListener under its long names, written from its callers.
/*
 * The same analytics callbacks as q4 with descriptive names and an Encoder event time; all do
 * nothing unless overridden.
 */
package unnamed;

import java.io.IOException;

public interface AnalyticsListener {
    default void onDrmSessionError(Encoder unused, Exception ex) {
    }

    default void onVideoDecoderInitialized(Encoder unused, String str, long init) {
    }

    default void onVideoInputFormatChanged(Encoder unused, EncodedFrame format) {
    }

    default void onAudioEnabled(Encoder unused, DecoderCounters decoderCounters) {
    }

    /**
     * No event time is passed here, unlike media3's onPlaybackParametersChanged, which takes one
     * first.
     */
    default void onPlaybackParameters(Marker unused) {
    }

    default void onAudioDecoderError(Encoder unused, Exception ex) {
    }

    default void onAudioSinkError(Encoder unused, Exception ex) {
    }

    default void onRenderedFirstFrame(Encoder unused, Object sw, long t) {
    }

    default void onAudioDecoderInitialized(Encoder unused, String str, long init) {
    }

    default void onLoadError(Encoder unused, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, IOException error, boolean removeTracking) {
    }

    default void onAudioSinkConfigCleared(Encoder unused, AudioConfig listener) {
    }

    default void onRendererReady(Encoder unused, int renderer, int listener, boolean ready) {
    }

    default void onVideoEnabled(Encoder unused, DecoderCounters decoderCounters) {
    }

    default void onPlayerStateChanged(Encoder unused, int playbackState) {
    }

    /**
     * The count and window come before the event time here, unlike media3's onDroppedVideoFrames,
     * which takes the event time first.
     */
    default void onDroppedFrames(int droppedCount, long windowMs, Encoder unused) {
    }

    default void onLoadCompleted(Encoder unused, LoadEventInfo loadInfo, MediaLoadData listener) {
    }

    default void onAudioUnderrun(Encoder unused, int bufferBytes, long bufferMs, long lastFeedAgeMs) {
    }

    default void onEvents(ExoPlayerImpl player, TrackHolder element) {
    }

    default void onBandwidthEstimate(Encoder unused, int totalLoadTimeMs, long totalBytesLoaded, long encodedWidthPx) {
    }

    default void onLoadStarted(Encoder unused, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, int retryCount) {
    }

    default void onPlayerError(Encoder unused, PlaybackException playbackError) {
    }

    default void onDownstreamFormatChanged(Encoder unused, EncodedFrame videoSize) {
    }

    default void onVideoDisabled(Encoder unused, DecoderCounters decoderCounters) {
    }

    /**
     * The reason comes first here, unlike media3, which takes it last.
     */
    default void onPositionDiscontinuity(int reason, Encoder unused, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void onUpstreamDiscarded(Encoder unused, MediaLoadData mediaLoadData) {
    }

    default void onLoadCanceled(Encoder unused, LoadEventInfo loadInfo, MediaLoadData listener) {
    }

    default void onAudioInputFormatChanged(Encoder unused, AudioConfig config) {
    }

    default void onPlayWhenReadyChanged(Encoder unused, boolean playWhenReady, int reason) {
    }

    default void onVideoDecoderError(Encoder unused, Exception ex) {
    }

    default void onAudioDisabled(Encoder unused, DecoderCounters decoderCounters) {
    }
}
