// Stand-in for Kotlin's single-element listOf under its short name, written from its callers.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class wg {
    public static <T> List<T> v(T element) {
        return Collections.singletonList(element);
    }
}
