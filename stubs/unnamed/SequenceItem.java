// Stand-in for the media item a session sets as the only item, written from its callers.
package unnamed;

public final class SequenceItem {
    public final MediaItem item;

    public SequenceItem(MediaItem item) {
        this.item = item;
    }
}
