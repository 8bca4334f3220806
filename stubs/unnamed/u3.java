// Stand-in for the DASH adaptation set, written from its callers.
// An adaptation set: track type b and representations c.
package unnamed;

import java.util.List;

public final class u3 {
    public final int b;
    public final List c;

    public u3(int type, List representations) {
        this.b = type;
        this.c = representations;
    }
}
