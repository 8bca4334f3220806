// Stand-in for Kotlin's AbstractCoroutineContextElement merged with small statics, written from
// its callers. Subclasses (NamedTask, a coroutine name) are coroutine context elements under KEY.
// The statics are coerceIn (g, i), coerceAtMost (h) and u, an image request option (the value
// set in the request's extras, else the key's default).
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;

public abstract class gt extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    public gt() {
        super(KEY);
    }

    public static int g(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long i(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int h(int value, int max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static Object u(a71 options, Object key) {
        return options.getExtra(key);
    }
}
