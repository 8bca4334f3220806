// Stand-in for Kotlin's require/check failures, written from its callers.
// illegalState throws IllegalStateException, illegalArgument IllegalArgumentException.
package unnamed;

public final class Requirements {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
