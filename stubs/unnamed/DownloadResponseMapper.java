// Stand-in for the image network fetcher, written from its callers: read gives the body as an
// image source, describe the MIME type of a URL (by its extension).
package unnamed;

import android.webkit.MimeTypeMap;

public final class DownloadResponseMapper {
    public final Object settings;

    public DownloadResponseMapper(Object settings) {
        this.settings = settings;
    }

    public final ResponseContent read(ResponseBody body) {
        return () -> body.stream;
    }

    public static String describe(Object settings, String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
