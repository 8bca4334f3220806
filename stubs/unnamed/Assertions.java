// Stand-in for Kotlin's outlined throw helpers (error, require, check, when), written from its
// callers. Each method throws; the callers' code after the call is never reached.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Assertions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
