/*
 * What a playlist row shows of an entry: its poster, title, display (file) name and the path the
 * poster request is keyed on.
 */
package unnamed;

import android.net.Uri;

public class PlaylistItem {
    public final Uri posterUri;
    public final String title;
    public final String displayName;
    public final String path;

    public PlaylistItem(Uri posterUri, String title, String displayName, String path) {
        this.posterUri = posterUri;
        this.title = title;
        this.displayName = displayName;
        this.path = path;
    }
}
