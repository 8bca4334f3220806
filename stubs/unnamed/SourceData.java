// Stand-in for FLAC stream metadata, written from its callers.
// FLAC stream info: sample rate, total samples and frame sizes.
package unnamed;

public final class SourceData {
    public final int sampleRate;
    public final long totalSamples;
    public final int maxFrameSize;

    public SourceData(int sampleRate, long totalSamples, int maxFrameSize) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
        this.maxFrameSize = maxFrameSize;
    }
}
