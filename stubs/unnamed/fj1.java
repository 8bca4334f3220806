// Stand-in for the empty immutable map constant, written from its callers: a request's headers
// before any are set.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class fj1 {
    public static final Map s = Collections.emptyMap();
}
