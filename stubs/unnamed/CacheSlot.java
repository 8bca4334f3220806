// Stand-in for the image loader's memory cache interface, written from its callers.
package unnamed;

public interface CacheSlot {
    void clear();

    void trimTo(long size);

    long size();
}
