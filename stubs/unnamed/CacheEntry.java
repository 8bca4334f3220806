// Stand-in for the memory cache's entry, written from its callers: an image with its extras and
// size.
package unnamed;

import java.util.Map;

public final class CacheEntry extends CacheValue {
    public CacheEntry(RenderableImage image, Map extras, long size) {
        super(image, extras, size);
    }
}
