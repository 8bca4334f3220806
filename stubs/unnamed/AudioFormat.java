// Stand-in for the media3 AudioProcessor.AudioFormat, written from its callers.
/* Sample rate, channel count and PCM encoding of audio; NOT_SET is the unset one. */
package unnamed;

public final class AudioFormat {
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
