// Stand-in for the media3 MediaItem.RequestMetadata, written from its callers.
/* Request metadata of an item; d is the empty one every item gets. */
package unnamed;

public final class nw0 {
    public static final nw0 d = new nw0();
}
