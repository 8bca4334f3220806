// Stand-in for the discarding track output, written from its callers.
// Track output that takes samples and drops them, as SampleQueue does (it keeps only the format).
package unnamed;

public final class SampleBuffer extends SampleQueue {
}
