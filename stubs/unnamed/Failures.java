// Stand-in for outlined throw helpers (require, check, file-provider path errors), written from
// its callers. Each method throws; the callers' code after the call is never reached.
package unnamed;

public final class Failures {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(Object subject, String prefix) {
        throw new IllegalArgumentException(prefix + subject);
    }
}
