// Stand-in for an image network request's extras, written from its callers.
package unnamed;

import java.util.Map;

public final class RequestExtras {
    public final Map data;

    public RequestExtras(Map data) {
        this.data = data;
    }
}
