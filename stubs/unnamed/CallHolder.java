// Stand-in for the holder of the current HTTP call, written from its callers.
// Keeps the call a session made and a canceled flag, so a late cancel still reaches the call.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallHolder {
    public volatile HttpCall call;
    public final Object canceled = new AtomicBoolean();
}
