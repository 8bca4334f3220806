// Stand-in for the media3 DefaultBandwidthMeter, written from its callers.
/* c keeps its event listeners (xd entries) in c.m; the player unhooks its collector on release. */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class yu {
    public final Holder c = new Holder();

    public static final class Holder {
        public final Object m = new CopyOnWriteArrayList<xd>();
    }
}
