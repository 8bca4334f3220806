// Stand-in for an image network request's headers, written from its callers.
package unnamed;

import java.util.Map;

public final class HeaderMap {
    public final Map data;

    public HeaderMap(Map data) {
        this.data = data;
    }
}
