// Stand-in for the image loader's builder, written from its callers (App.buildImageLoader): the
// memory cache lazy, the component registry and the extras registry; build() makes the loader.
package unnamed;

import android.content.Context;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class ImageLoaderBuilder {
    public final Context context;
    public SyncLazy cache;
    public ComponentRegistry components;
    public Object registry = new CacheRegistry();

    public ImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final CacheHandle build() {
        SyncLazy memory = cache != null ? cache : new SyncLazy(new MemoryCacheFactory(16L << 20));
        ComponentRegistry registry = components != null ? components
                : new ComponentRegistry(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                        Collections.emptyList(), Collections.emptyList());
        ImageDefaults defaults = new ImageDefaults(((CacheRegistry) this.registry).map);
        ImageLoaderOptions options = new ImageLoaderOptions(context, defaults,
                new SyncLazy((Function0) () -> rs0.a), memory, new SyncLazy((Function0) () -> null), registry);
        return new CacheHandle(options);
    }
}
