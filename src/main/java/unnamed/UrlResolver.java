/*
 * Contract that turns a URI and a header map into an array of media extractors.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface UrlResolver {
    UrlResolver reset();

    UrlResolver withConfig(ScratchBuffer config);

    MediaExtractor[] resolve(Uri uri, Map headers);

    UrlResolver fork();
}
