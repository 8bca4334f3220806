// Stand-in for the media3 Util statics, written from its callers.
/* Clamping, saturating add, scaling with rounding, binary search of a sorted long array; TAG and LABEL. */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

public final class MediaUtil {
    public static final String TAG = "Util";
    public static final String LABEL = "ExoPlayerImpl";

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long saturatedAdd(long a, long b) {
        long sum = a + b;
        if (((a ^ sum) & (b ^ sum)) < 0) {
            return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    public static long scale(long value, long multiplier, long divisor, RoundingMode mode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }

    /** The index of the last element at or below value (0 if none), staying in range. */
    public static int binarySearch(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        index = index < 0 ? -(index + 2) : index;
        return stayInBounds ? Math.max(0, index) : index;
    }
}
