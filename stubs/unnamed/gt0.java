// Stand-in for Kotlin's Map.toMap under its short name, written from its callers: a copy of the
// map (the request headers of a playlist entry).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class gt0 {
    public static <K, V> Map<K, V> d0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
