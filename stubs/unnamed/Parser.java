// Stand-in for the loadable parser, written from its callers.
// Parses what a loader fetched from a uri.
package unnamed;

import android.net.Uri;
import java.io.IOException;

public interface Parser {
    Object parse(Uri uri, DataStream input) throws IOException;
}
