// Stand-in for the media data spec, written from its callers.
// The data spec as the HLS cache source names it: slices of a request and a builder to change it.
package unnamed;

import android.net.Uri;
import java.util.Map;

public class RequestSpec extends at {
    public RequestSpec(Uri uri, long position, long length, int method, Map headers) {
        super(uri, position, length, method, headers);
    }

    // Any spec handed in under another name becomes one of these.
    public static RequestSpec of(at spec) {
        if (spec instanceof RequestSpec) {
            return (RequestSpec) spec;
        }
        return new TransferSpec(spec.uri, spec.position, spec.length, spec.method, spec.headers);
    }

    public final RequestSpec slice(long offset, long length) {
        return new TransferSpec(uri, position + offset, length, method, headers);
    }

    public final RequestSpecBuilder toBuilder() {
        return new RequestSpecBuilder(this);
    }
}
