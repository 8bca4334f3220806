// Stand-in for a track group a decoder is built from, written from its callers.
/* The formats of one group of tracks. */
package unnamed;

public final class SampleSource {
    public final EncodedFrame[] formats;

    public SampleSource(EncodedFrame[] formats) {
        this.formats = formats;
    }
}
