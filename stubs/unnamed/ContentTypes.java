// Stand-in for two library helpers, written from their callers.
// The lifecycleScope of a LifecycleOwner, and the content type of an HTTP response (the Content-
// Type header's media type, with the streaming manifest types in the spelling the player compares,
// or the manifest type of the URL's extension when the header says nothing useful).
package unnamed;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

public final class ContentTypes {
    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return owner.getLifecycle().coroutineScope();
    }

    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return owner.getLifecycle().coroutineScope();
    }

    public static String resolve(String header, String url) {
        String type = header == null ? "" : header.split(";", 2)[0].trim().toLowerCase(Locale.ROOT);
        switch (type) {
            case "application/vnd.apple.mpegurl":
            case "application/x-mpegurl":
            case "audio/mpegurl":
            case "audio/x-mpegurl":
                return "application/x-mpegURL";
            case "":
            case "application/octet-stream":
            case "binary/octet-stream":
            case "text/plain":
                break;
            default:
                return type;
        }
        String path = url == null ? "" : url.split("[?#]", 2)[0].toLowerCase(Locale.ROOT);
        if (path.endsWith(".m3u8")) {
            return "application/x-mpegURL";
        }
        if (path.endsWith(".mpd")) {
            return "application/dash+xml";
        }
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith("/manifest")) {
            return "application/vnd.ms-sstr+xml";
        }
        return type.isEmpty() ? null : type;
    }
}
