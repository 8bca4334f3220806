// Stand-in for the seeker sample timeline, written from its callers.
// Sample rate and sample count mapping times to sample indexes.
package unnamed;

public final class SampleTimeline {
    public final long sampleRate;
    public final long totalSamples;

    public SampleTimeline(long sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
