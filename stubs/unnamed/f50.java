// Stand-in for outlined Kotlin throw helpers under a short name, written from its callers: a()
// an unmatched when, j(message) a failed check, g(message) and d(message) a failed requirement,
// e(...) an interceptor that broke the image request chain. Each throws.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class f50 {
    public static void a() {
        throw new NoWhenBranchMatchedException();
    }

    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void e(Object subject, String suffix, String prefix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }
}
