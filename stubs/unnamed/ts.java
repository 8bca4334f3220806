// Stand-in for the media data source, written from its callers.
// A data source: open a spec, read its bytes, its uri and response headers, close. Every source
// here implements the fuller DataSource, so any of the data source names can be handed on.
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.util.Map;

public interface ts {
    void o(m12 listener);

    long m(at spec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri s();

    Map f();

    void close() throws IOException;
}
