// Stand-in for the caption track outputs, written from its callers.
// The track outputs receiving parsed SEI and user-data caption samples.
package unnamed;

public final class RecordHolder {
    public final TrackOutput[] outputs;

    public RecordHolder(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
