// Stand-in for Kotlin's exhaustive-when failure, written from its callers.
// fail throws NoWhenBranchMatchedException.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Exhaustive {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
