// Stand-in for a labelled metadata entry filtered by extractor flags, written from its callers.
/* An entry whose label decides whether flag rules drop it. */
package unnamed;

public class MediaItem {
    public final String label;

    public MediaItem(String label) {
        this.label = label;
    }
}
