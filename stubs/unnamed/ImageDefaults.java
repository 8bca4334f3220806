// Stand-in for the image loader's defaults, written from its callers: the default scale and the
// loader-wide extras.
package unnamed;

import java.util.Map;

public final class ImageDefaults extends ImageOptions {
    public static final ImageScaleType scale = ImageScaleType.FIT;

    public ImageDefaults(Map extras) {
        super(extras);
    }
}
