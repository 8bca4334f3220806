// Stand-in for the media3 MediaMetadata.Builder, written from its callers.
/* a title, n artwork (poster) uri text. */
package unnamed;

public final class ww0 {
    public CharSequence a;
    public Object n;
}
