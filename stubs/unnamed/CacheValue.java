// Stand-in for the memory cache's LRU value, written from its callers: the image (data), its
// extras (offset) and its size in bytes.
package unnamed;

public class CacheValue {
    public final Object data;
    public final Object offset;
    public final long size;

    public CacheValue(Object data, Object offset, long size) {
        this.data = data;
        this.offset = offset;
        this.size = size;
    }
}
