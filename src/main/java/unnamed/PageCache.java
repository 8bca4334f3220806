/*
 * What CacheWrapper.getPageCache hands out: a view of the wrapper's timeline and its selected
 * period.
 */
package unnamed;

public final class PageCache {
    public final CacheWrapper wrapper;

    public PageCache(CacheWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
