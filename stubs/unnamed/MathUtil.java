// Stand-in for Kotlin's coerceIn and until merged with view helpers, written from its callers:
// clamp*/range, the image request manager kept per view (holderOf, clearImage) and a view's
// property animator.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathUtil {
    private static final Map<View, ViewTargetHolder> HOLDERS = new WeakHashMap<>();

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // start until end
    public static IntRange range(int start, int end) {
        return RangeUtils.until(start, end);
    }

    // The image request manager of a view, made on first use and kept while the view lives.
    public static ViewTargetHolder holderOf(View view) {
        synchronized (HOLDERS) {
            ViewTargetHolder holder = HOLDERS.get(view);
            if (holder == null) {
                holder = new ViewTargetHolder(view);
                HOLDERS.put(view, holder);
            }
            return holder;
        }
    }

    // The request manager whose dispose() clears the view's image request.
    public static ViewTargetHolder clearImage(View view) {
        return holderOf(view);
    }

    public static ViewPropertyAnimator animatorOf(View view) {
        return view.animate();
    }
}
