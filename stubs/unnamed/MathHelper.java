// Stand-in for Kotlin's Float.coerceIn, written from its callers.
package unnamed;

import kotlin.ranges.RangesKt;

public final class MathHelper {
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
