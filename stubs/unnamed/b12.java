// Stand-in for the media3 TrackSelectionOverride, written from its callers.
/* Pins track b of group a. */
package unnamed;

public final class b12 {
    public final MediaTrackGroup a;
    public final int b;

    public b12(MediaTrackGroup group, int trackIndex) {
        this.a = group;
        this.b = trackIndex;
    }
}
