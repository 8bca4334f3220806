// Stand-in for the media data spec, written from its callers.
// The request a data source opens: uri, byte position and length, method (1 GET, 2 POST, 3 HEAD)
// and the headers to send. Callers read uri a, position e and length f.
package unnamed;

import android.net.Uri;
import java.util.Collections;
import java.util.Map;

public class at {
    public final Uri a;
    public final long e;
    public final long f;
    public final Uri uri;
    public final long position;
    public final long length;
    public final int method;
    public final Map headers;

    public at(Uri uri, long position, long length, int method, Map headers) {
        this.a = this.uri = uri;
        this.e = this.position = position;
        this.f = this.length = length;
        this.method = method;
        this.headers = headers == null ? Collections.emptyMap() : headers;
    }

    public at(Uri uri) {
        this(uri, 0L, -1L, 1, null);
    }
}
