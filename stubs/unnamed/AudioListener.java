// Stand-in for the media3 audio sink listener, written from its implementer (ErrorOutbox).
package unnamed;

public interface AudioListener {
    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onAudioSessionIdChanged(int audioSessionId);

    void onAudioPositionAdvancing(long playoutStartSystemTimeMs);

    void onAudioCapabilitiesChanged(AudioInfo capabilities);

    void onAudioSinkError(Exception error);

    void onAudioInputFormatChanged(AudioInfo format);
}
