// Stand-in for the image loader builder's extras, written from its callers: option key to value.
package unnamed;

import java.util.HashMap;

public final class CacheRegistry {
    public final HashMap map = new HashMap();
}
