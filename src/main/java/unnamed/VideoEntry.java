/*
 * One video of the player intent (data URI or an entry of video_list) as PlayerIntentContinuation
 * reads it: uri, title, file name, thumbnail, headers, subtitles, start position and an id (a new
 * random one unless given).
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class VideoEntry extends MediaEntry {
    public final Uri uri;
    public final String fileName;
    public final Uri thumbnail;
    public final Map headers;
    public final List subtitles;
    public final long position;
    public final String id;

    public VideoEntry(Uri uri, String title, String fileName, Uri thumbnail, Map headers, List subtitles, long position, String id) {
        super(uri, title, fileName, thumbnail, headers, subtitles, position, id);
        this.uri = uri;
        this.fileName = fileName;
        this.thumbnail = thumbnail;
        this.headers = headers;
        this.subtitles = subtitles;
        this.position = position;
        this.id = id;
    }

    /** The last argument is the defaults mask of the shrunk build: bit 6 the position, bit 7 the id. */
    public VideoEntry(Uri uri, String title, String fileName, Uri thumbnail, Map headers, List subtitles, long position, int defaults) {
        this(uri, title, fileName, thumbnail, headers, subtitles, (defaults & 64) != 0 ? 0L : position, UUID.randomUUID().toString());
    }
}
