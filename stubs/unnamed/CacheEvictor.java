// Stand-in for the image loader's memory-pressure trim, written from its callers: trims the memory
// cache to half its size.
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class CacheEvictor {
    private final WeakReference<CacheHandle> handle;

    public CacheEvictor(CacheHandle handle) {
        this.handle = new WeakReference<>(handle);
    }

    public final void trim(Context application) {
        CacheHandle loader = handle.get();
        CacheSlot slot = loader == null ? null : loader.slot();
        if (slot != null) {
            slot.trimTo(slot.size() / 2L);
        }
    }
}
