// Stand-in for the image loader's default options constant, written from its callers.
package unnamed;

import java.util.Collections;

public final class LoaderDefaults {
    public static final ImageOptions DEFAULT = new ImageDefaults(Collections.emptyMap());
}
