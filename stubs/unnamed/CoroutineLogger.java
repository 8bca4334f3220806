// Stand-in for outlined Kotlin throw helpers (checkNotNull, require, check, when) and for the
// image loader's no-op event listener factory, written from its callers.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CoroutineLogger {
    public static final CoroutineLogger EVENT_LISTENER_FACTORY = new CoroutineLogger();

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public String toString() {
        return "EventListener.Factory.NONE";
    }
}
