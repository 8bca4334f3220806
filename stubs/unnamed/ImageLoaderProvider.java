// Stand-in for the image loader's singleton factory (implemented by App), written from its
// callers.
package unnamed;

import android.content.Context;

public interface ImageLoaderProvider {
    CacheHandle buildImageLoader(Context context);
}
