// Stand-in for the media3 MediaMetadata, written from its callers.
/* An item's metadata: a title, n artwork. */
package unnamed;

public final class xw0 {
    public final CharSequence a;
    public final Object n;

    public xw0(ww0 builder) {
        this.a = builder.a;
        this.n = builder.n;
    }
}
