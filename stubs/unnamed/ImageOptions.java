// Stand-in for the image loader's default request options, written from its callers: the
// loader-wide extras (crossfade).
package unnamed;

import java.util.Map;

public class ImageOptions {
    public final Map extras;

    public ImageOptions(Map extras) {
        this.extras = extras;
    }
}
