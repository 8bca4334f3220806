// Stand-in for the media3 MediaItem.ClippingConfiguration.Builder, written from its callers.
/* Start and end of the clip in ms; the defaults play the whole item. */
package unnamed;

public final class fw0 {
    public long startMs;
    public long endMs = Long.MIN_VALUE;
}
