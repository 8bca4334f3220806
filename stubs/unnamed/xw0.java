// Stand-in for the media3 MediaMetadata, written from its callers.
/* An item's metadata: a (title) the title, n artwork. */
package unnamed;

public final class xw0 {
    public final CharSequence a;
    public final CharSequence title;
    public final Object n;

    public xw0(ww0 builder) {
        this.a = this.title = builder.a;
        this.n = builder.n;
    }
}
