// Stand-in for the caption track outputs, written from its callers.
// The track outputs receiving parsed SEI and user-data caption samples.
package unnamed;

public final class RecordHolder {
    public final TrackSink2[] outputs;

    public RecordHolder(TrackSink2[] outputs) {
        this.outputs = outputs;
    }
}
