// Stand-in for the image loader's system callbacks holder, written from its callers: a weak
// reference to the loader (handleRef) and the evictor memory trims use; reset drops both once the
// loader is gone.
package unnamed;

import java.lang.ref.WeakReference;

public final class ResourceCache {
    public Object handleRef;
    public Object evictor;

    public ResourceCache(CacheHandle handle) {
        this.handleRef = new WeakReference<>(handle);
        this.evictor = new CacheEvictor(handle);
    }

    public final void reset() {
        handleRef = new WeakReference<>(null);
        evictor = null;
    }
}
