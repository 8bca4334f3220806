// Stand-in for the object built from a track source, written from its callers.
/* fromSource keeps the source's formats. */
package unnamed;

public final class TrackDecoder {
    public final EncodedFrame[] formats;

    private TrackDecoder(EncodedFrame[] formats) {
        this.formats = formats;
    }

    public static TrackDecoder fromSource(SampleSource source) {
        return new TrackDecoder(source.formats);
    }
}
