// Stand-in for the media3 Assertions (and one merged okio static), written from its callers.
/*
 * v checks a state, u a state with a message, q that an argument is not null. S is okio's
 * openZip(zipPath, fileSystem, predicate), handed on to the zip file system of the net family.
 */
package unnamed;

public final class v22 {
    public static void v(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void u(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Object q(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object S(Object zipPath, Object fileSystem, Object predicate) {
        return ZipOpener.open(zipPath, fileSystem, predicate);
    }
}
