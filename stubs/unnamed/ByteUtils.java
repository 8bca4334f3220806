// Stand-in for Kotlin's single-element listOf and mapOf(pair), written from its callers.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class ByteUtils {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static Map v(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
