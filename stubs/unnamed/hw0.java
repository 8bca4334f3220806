// Stand-in for the media3 MediaItem.ClippingProperties, written from its callers.
/* An item's clipping: start and end in ms (end Long.MIN_VALUE = to the end). */
package unnamed;

public final class hw0 {
    public final long startMs;
    public final long endMs;

    public hw0(fw0 builder) {
        this.startMs = builder.startMs;
        this.endMs = builder.endMs;
    }
}
