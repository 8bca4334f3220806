// Stand-in for Kotlin's AbstractList range check and two scope helpers merged with it, written
// from its callers: checkToIndex rejects an end index past the array, isActive tells whether a
// coroutine scope's job is still active, and cancel cancels a scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class AbstractList {
    protected AbstractList(int kind) {
    }

    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
