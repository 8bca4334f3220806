// Stand-in for Kotlin's outlined throw helpers, written from its callers.
// illegalState throws IllegalStateException, illegalArgument IllegalArgumentException.
package unnamed;

public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
