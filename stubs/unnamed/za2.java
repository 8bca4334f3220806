// Stand-in for the HTTP client's small utilities, written from its callers.
// Timeouts in milliseconds and immutable lists for the HTTP client and its route selection.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class za2 {
    public static int b(long seconds) {
        return (int) (seconds * 1000L);
    }

    public static List j(Object... items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static List i(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
