// Stand-in for the owner of weak listener/executor holders (network type observer), written from its callers.
/* Keeps the WeakExecutorRef entries of its listeners. */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class vp {
    public final CopyOnWriteArrayList<WeakExecutorRef> listeners = new CopyOnWriteArrayList<>();
}
