// Stand-in for a media item's local configuration as the debug logger reads it, written from its callers.
/* The item's uri and its tag (playlist), the object the debug logger follows. */
package unnamed;

import android.net.Uri;

public final class PeriodInfo {
    public final Uri uri;
    public final Playlist playlist;

    public PeriodInfo(Uri uri, Object tag) {
        this.uri = uri;
        this.playlist = tag instanceof Playlist ? (Playlist) tag : null;
    }
}
