// Stand-in for the media data source, written from its callers.
// The data source as the HLS cache source names it; its calls hand on to the letter names.
package unnamed;

import android.net.Uri;
import java.util.Map;

public interface UpstreamSource extends ts {
    long openSpec(RequestSpec spec);

    @Override
    int read(byte[] buffer, int offset, int length);

    void close() throws CacheReadException, SinkWriteException, CacheStateException, LoaderException, SourceException;

    Map responseHeaders();

    void addListener(CommandCallback listener);

    Uri currentUri();

    @Override
    default long m(at spec) {
        return openSpec(RequestSpec.of(spec));
    }

    @Override
    default Uri s() {
        return currentUri();
    }

    @Override
    default Map f() {
        return responseHeaders();
    }

    @Override
    default void o(m12 listener) {
        if (listener instanceof CommandCallback) {
            addListener((CommandCallback) listener);
        }
    }
}
