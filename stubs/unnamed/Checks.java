// Stand-in for Kotlin's checkNotNull, written from its callers.
// checkNotNull returns its argument, or throws NullPointerException when it is null.
package unnamed;

import java.util.Objects;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
