// Stand-in for Kotlin's closeFinally, written from its callers: closes a reader after a use block.
package unnamed;

public final class CloseableUtils {
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        ObjectUtil.closeFinally(resource, cause);
    }
}
