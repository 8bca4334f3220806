// Stand-in for a cached HLS segment response, written from its callers.
// A segment response kept in the cache: its byte end, uri and response headers.
package unnamed;

import android.net.Uri;
import java.util.Map;

public class CachedResponse {
    public final long length;
    public final Uri uri;
    public final Map headers;

    public CachedResponse(long length, Uri uri, Map headers) {
        this.length = length;
        this.uri = uri;
        this.headers = headers;
    }
}
