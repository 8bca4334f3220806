// Stand-in for Kotlin's Throwable.stackTraceToString, written from its callers.
package unnamed;

import kotlin.ExceptionsKt;

public final class ThrowableHelpers {
    public static String stackTraceToString(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
