// Stand-in for a cached HLS segment record, written from its callers.
// The record the cache writer stores once a segment is complete.
package unnamed;

import android.net.Uri;
import java.util.Map;

public final class CacheMetadata extends CachedResponse {
    public CacheMetadata(long readPosition, Uri uri, Map headers) {
        super(readPosition, uri, headers);
    }
}
