/*
 * A playlist entry as PlaylistLoadJob turns it into a media item: a uri, b title, c file name,
 * d thumbnail, e request headers, f external subtitle tracks, g start position (ms, also
 * startPosition), h id.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public class MediaEntry extends PlaylistItem {
    public final Uri a;
    public final String b;
    public final String c;
    public final Uri d;
    public final Map e;
    public final List f;
    public final long g;
    public final String h;
    public final long startPosition;

    public MediaEntry(Uri uri, String title, String fileName, Uri thumbnail, Map headers, List subtitles, long position, String id) {
        super(thumbnail, title, fileName, uri != null ? uri.toString() : null);
        this.a = uri;
        this.b = title;
        this.c = fileName;
        this.d = thumbnail;
        this.e = headers;
        this.f = subtitles;
        this.g = position;
        this.h = id;
        this.startPosition = position;
    }
}
