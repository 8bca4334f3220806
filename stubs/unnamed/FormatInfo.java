// Stand-in for the fragmented MP4 extractor settings, written from its callers.
// Flags and caption track outputs of a fragmented MP4 extractor.
package unnamed;

import java.util.List;

public final class FormatInfo {
    public final int flags;
    public final TrackOutput[] outputs;

    public FormatInfo(int flags, List outputs) {
        this.flags = flags;
        this.outputs = (TrackOutput[]) outputs.toArray(new TrackOutput[0]);
    }
}
