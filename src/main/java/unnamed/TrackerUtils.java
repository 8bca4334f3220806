/*
 * Whether a media item's transfer tracker is there and still in use.
 */
package unnamed;

public final class TrackerUtils {
    public static boolean isActive(StreamTransferTracker tracker) {
        return tracker != null && !tracker.released;
    }
}
