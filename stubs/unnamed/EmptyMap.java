// Stand-in for Kotlin's EmptyMap, written from its callers.
// The shared read-only empty map.
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public class EmptyMap extends java.util.AbstractMap implements Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
