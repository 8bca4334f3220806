// Stand-in for the WAV-style audio format, written from its callers.
// Audio stream parameters: sample rate, bytes per block; speed when it carries playback params.
package unnamed;

public class AudioDescriptor {
    public final int sampleRate;
    public final int blockSize;
    public final float speed;

    public AudioDescriptor(int sampleRate, int blockSize, float speed) {
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
        this.speed = speed;
    }
}
