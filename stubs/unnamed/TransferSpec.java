// Stand-in for the media data spec, written from its callers.
// The data spec passed to transfer listener callbacks; every spec built here is one, so it can be
// handed on under any of the data spec names.
package unnamed;

import android.net.Uri;
import java.util.Map;

public final class TransferSpec extends DataSpec {
    public TransferSpec(Uri uri, long position, long length, int method, Map headers) {
        super(uri, position, length, method, headers);
    }
}
