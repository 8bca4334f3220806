/*
 * Pairs a TrackDecoder built from a SampleSource with an array of indices. Every variant value
 * runs the same steps, so variant never changes the result, and the indices array is stored as the
 * same reference that was passed in.
 */
package unnamed;

public final class IndexedDecoder {
    public final TrackDecoder decoder;
    public final int[] indices;

    public IndexedDecoder(SampleSource source, int[] indices, byte variant) {
        TrackDecoder created;
        switch (variant) {
            case 1:
                created = TrackDecoder.fromSource(source);
                this.decoder = created;
                this.indices = indices;
                break;
            case 2:
                created = TrackDecoder.fromSource(source);
                this.decoder = created;
                this.indices = indices;
                break;
            default:
                created = TrackDecoder.fromSource(source);
                this.decoder = created;
                this.indices = indices;
        }
    }
}
