package unnamed;

import java.io.IOException;

public final class IoExceptions implements Resolver {
    public static void throwIOException(Object value, String message) {
        // The value's string form is appended directly after the message, and this helper never
        // returns normally.
        throw sneakyThrow(new IOException(new StringBuilder(message).append(value).toString()));
    }

    @Override // unnamed.Resolver
    public final CallEventListener resolve(Call call) {
        return CallEventListener.NO_OP;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes out unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
