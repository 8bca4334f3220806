// Stand-in for the image loader's singleton access used by the playlist, written from its callers.
package unnamed;

import android.content.Context;

public final class PosterLoaders {

    public static CacheHandle get(Context context) {
        return ImageLoaders.get(context);
    }
}
