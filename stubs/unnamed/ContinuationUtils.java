// Stand-in for the Kotlin coroutine intrinsics, written from its callers: intercepted gives the
// continuation wrapped by its context's dispatcher.
package unnamed;

public final class ContinuationUtils {

    public static kotlin.coroutines.Continuation<Object> intercepted(Object continuation) {
        return hl1.s(continuation);
    }
}
