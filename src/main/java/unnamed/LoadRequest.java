/*
 * Mutable record of a load's position, data spec, URI, length, byte counters and headers. The main
 * constructor takes the URI from dataSpec.a and starts the headers as fj1.s. The no-argument
 * constructor leaves every field at its default.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class LoadRequest {
    public long bytesLoaded;
    public long bytesRemaining;
    public long position;
    public at dataSpec;
    public Uri uri;
    public long length;
    public Map httpHeaders;

    public LoadRequest(long position, at dataSpec, long length) {
        this.position = position;
        this.dataSpec = dataSpec;
        this.uri = dataSpec.a;
        this.length = length;
        this.httpHeaders = fj1.s;
    }

    public LoadRequest() {
    }
}
