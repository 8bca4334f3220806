// Stand-in for the media3 Tracks.Group, written from its callers.
/* A reported group: a track count, b the group, e which tracks are selected. */
package unnamed;

public final class h12 {
    public final int a;
    public final MediaTrackGroup b;
    public final boolean[] e;

    public h12(MediaTrackGroup group, boolean[] selected) {
        this.a = group.a;
        this.b = group;
        this.e = selected;
    }
}
