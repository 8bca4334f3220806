// Stand-in for the image loader's singleton access, written from its callers: the one loader of
// the process, built by the application (ImageLoaderProvider) on first use.
package unnamed;

import android.content.Context;

public final class ImageLoaders {
    private static CacheHandle loader;

    public static synchronized CacheHandle get(Context context) {
        if (loader == null) {
            Context app = context.getApplicationContext();
            loader = app instanceof ImageLoaderProvider
                    ? ((ImageLoaderProvider) app).buildImageLoader(app)
                    : new ImageLoaderBuilder(app).build();
        }
        return loader;
    }
}
