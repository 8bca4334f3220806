// Stand-in for the media3 MimeTypes helpers, written from its callers.
/* n normalizes a MIME type: lower case, known aliases mapped to the usual name. */
package unnamed;

import java.util.Locale;

public final class p21 {
    public static String n(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String m = mimeType.trim().toLowerCase(Locale.ROOT);
        switch (m) {
            case "application/x-mpegurl":
                return "application/x-mpegURL";
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return m;
        }
    }
}
