/*
 * Responds to platform memory callbacks by shrinking the ResourceCache's current CacheHandle, and
 * both callbacks lock on the cache so this work cannot interleave with other code synchronized on
 * it. When the weakly held handle has been collected, both callbacks reset the cache instead.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final ResourceCache holder;

    public MemoryTrimCallbacks(ResourceCache holder) {
        this.holder = holder;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ResourceCache cache = this.holder;
        synchronized(cache) {
            CacheHandle handle = (CacheHandle)((WeakReference)cache.handleRef).get();
            if (handle == null) {
                cache.reset();
            }

        }
    }

    @Override
    public final void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, so a low-memory signal takes the strongest branch and clears
        // the slot.
        this.onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        ResourceCache cache = this.holder;
        synchronized(cache) {
            CacheHandle handle = (CacheHandle)((WeakReference)cache.handleRef).get();
            if (handle != null) {
                ImageLoaderOptions options = handle.options;
                // Levels follow the ComponentCallbacks2 constants: 40 and above clears the slot,
                // 20 to 39 asks the evictor to trim, and 10 to 19 halves the slot (size 1000 trims
                // to 500). Below 10, nothing happens.
                if (level >= 40) {
                    CacheSlot slot = handle.slot();
                    if (slot != null) {
                        slot.clear();
                    }
                } else if (level >= 20) {
                    ((CacheEvictor)cache.evictor).trim(options.application);
                } else if (level >= 10) {
                    CacheSlot slot = handle.slot();
                    if (slot != null) {
                        slot.trimTo(slot.size() / 2L);
                    }
                }
            } else {
                cache.reset();
            }

        }
    }
}
