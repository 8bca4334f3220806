// Stand-in for the AndroidX FileProvider simple path strategy, written from its callers.
/*
 * The provider's authority and its configured roots: name (the first segment of a content URI
 * path) to the directory it stands for.
 */
package unnamed;

import java.util.HashMap;

public final class ProviderPathStrategy {
    public final String authority;
    public final HashMap roots = new HashMap();

    public ProviderPathStrategy(String authority) {
        this.authority = authority;
    }
}
