// Stand-in for Kotlin's until, written from its callers: the ints start..end-1.
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public class RangeUtils {
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
