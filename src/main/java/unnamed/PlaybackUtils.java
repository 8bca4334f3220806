/*
 * Error helpers of the player's error handling: requiresReload tells the errors only a fresh load
 * of the item cures (playback fell behind the live window), normalizeTrackId turns a blank track
 * id into null.
 */
package unnamed;

public final class PlaybackUtils {
    public static boolean requiresReload(l60 error) {
        return error.m == 1002;
    }

    public static String normalizeTrackId(String id) {
        if (id == null) {
            return null;
        }
        String trimmed = id.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
