// Stand-in for Kotlin's coerceIn and coerceAtMost, written from its callers.
package unnamed;

import kotlin.ranges.RangesKt;

public final class Ranges {
    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceAtMost(int value, int max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
