// Stand-in for the media data spec, written from its callers.
// The data spec as the decrypting source and load events name it.
package unnamed;

import android.net.Uri;
import java.util.Map;

public class DataSpec extends RequestSpec {
    public final long timestamp = android.os.SystemClock.elapsedRealtime();

    public DataSpec(Uri uri, long position, long length, int method, Map headers) {
        super(uri, position, length, method, headers);
    }

    public static DataSpec of(at spec) {
        return (DataSpec) RequestSpec.of(spec);
    }
}
