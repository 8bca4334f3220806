// Stand-in for the media data spec builder, written from its callers.
// Copies a data spec so a caller can change its headers before building a new one.
package unnamed;

import android.net.Uri;
import java.util.Map;

public final class RequestSpecBuilder {
    public Uri uri;
    public long position;
    public long length;
    public int method;
    public Map headers;

    public RequestSpecBuilder(at spec) {
        this.uri = spec.uri;
        this.position = spec.position;
        this.length = spec.length;
        this.method = spec.method;
        this.headers = spec.headers;
    }

    public final RequestSpec build() {
        return new TransferSpec(uri, position, length, method, headers);
    }
}
