/*
 * Whether a load error asks for the media cache to be restarted (a CacheRestartException in its
 * cause chain).
 */
package unnamed;

public final class PlayerUtils {
    public static boolean isCacheRestartRequested(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
            if (cause instanceof CacheRestartException) {
                return true;
            }
        }
        return false;
    }
}
