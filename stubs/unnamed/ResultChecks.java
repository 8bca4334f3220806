// Stand-in for Kotlin's Result.throwOnFailure, written from its callers.
// A coroutine resumed with a failed Result rethrows its exception; any other value passes.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
