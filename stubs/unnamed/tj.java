// Stand-in for the media3 ChannelMixingAudioProcessor, written from its callers.
/* Downmixes 16-bit PCM to stereo with i's matrix for the input channel count; other counts are refused. */
package unnamed;

import java.util.HashMap;

public final class tj extends BaseAudioProcessor implements wb {
    public final HashMap<Integer, uj> i = new HashMap<>();

    @Override
    public AudioFormat onConfigure(AudioFormat audioFormat) throws UnhandledFormatException {
        if (audioFormat.encoding != 2) {
            throw new UnhandledFormatException(audioFormat);
        }
        uj matrix = i.get(audioFormat.channelCount);
        if (matrix == null) {
            throw new UnhandledFormatException(audioFormat);
        }
        return new AudioFormat(audioFormat.sampleRate, matrix.b, 2);
    }
}
