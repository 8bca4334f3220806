// Stand-in for the media3 AudioSink configuration as the debug logger reads it, written from its callers.
/* Output encoding, channel mask, sample rate, tunneling, offload and buffer size of the audio output. */
package unnamed;

public class AudioConfig {
    public final int outputEncoding;
    public final int channelConfig;
    public final int sampleRate;
    public final boolean tunneling;
    public final boolean offload;
    public final int bufferBytes;

    public AudioConfig(qa0 format) {
        this.outputEncoding = 2;
        int channels = format != null && format.J > 0 ? format.J : 2;
        this.channelConfig = channels == 1 ? 4 : 12;
        this.sampleRate = format != null && format.L > 0 ? format.L : 48000;
        this.tunneling = false;
        this.offload = false;
        this.bufferBytes = android.media.AudioTrack.getMinBufferSize(sampleRate, channelConfig, 2);
    }
}
