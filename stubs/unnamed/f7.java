// Stand-in for the media3 media-source factory's delegate loader, written from its callers.
/* d is the data source factory its sources load with; b and c cache suppliers made from it. */
package unnamed;

import java.util.HashMap;

public final class f7 {
    public Object d;
    public final Object b = new HashMap();
    public final Object c = new HashMap();
}
