// Stand-in for the media data source, written from its callers.
// The data source as the decrypting source names it; the other names hand on to these calls.
package unnamed;

import android.net.Uri;
import java.util.Map;

public interface DataSource extends UpstreamSource {
    void addTransferListener(TransferListener listener);

    long open(DataSpec spec);

    Uri getUri();

    Map getResponseHeaders();

    @Override
    void close();

    @Override
    default long openSpec(RequestSpec spec) {
        return open(DataSpec.of(spec));
    }

    @Override
    default Map responseHeaders() {
        return getResponseHeaders();
    }

    @Override
    default Uri currentUri() {
        return getUri();
    }

    @Override
    default void addListener(CommandCallback listener) {
        if (listener instanceof TransferListener) {
            addTransferListener((TransferListener) listener);
        }
    }
}
