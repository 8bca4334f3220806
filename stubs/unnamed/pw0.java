// Stand-in for the media3 MediaItem.SubtitleConfiguration.Builder, written from its callers.
/* An external subtitle: a uri, b MIME type, c id, d selection flags, f label. */
package unnamed;

import android.net.Uri;

public final class pw0 {
    public final Uri a;
    public String b;
    public String c;
    public int d;
    public String f;

    public pw0(Uri uri) {
        this.a = uri;
    }
}
