// Stand-in for the HLS variant, written from its callers.
// A multivariant playlist variant: its format b.
package unnamed;

public final class vh0 {
    public final EncodedFrame b;

    public vh0(EncodedFrame format) {
        this.b = format;
    }
}
