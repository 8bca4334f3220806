/*
 * An external subtitle given with the intent (subs, subs.name, subs.filename): its URI (a), label
 * (b), language (c) and MIME type (d), turned into the media item's subtitle config.
 */
package unnamed;

import android.net.Uri;

public final class SubtitleTrack {
    public final Uri a;
    public final String b;
    public final String c;
    public final String d;

    public SubtitleTrack(Uri uri, String language, String label, String mimeType) {
        this.a = uri;
        this.b = label;
        this.c = language;
        this.d = mimeType;
    }
}
