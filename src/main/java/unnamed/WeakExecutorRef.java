/*
 * Bundles a store and an executor with a listener held only through a WeakReference, so this
 * object does not keep the listener reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakExecutorRef {
  public final vp store;
  public final WeakReference listenerRef;
  public final Executor executor;

  public WeakExecutorRef(vp store, NetworkTypeListener listener, Executor executor) {
    this.store = store;
    listenerRef = new WeakReference<>(listener);
    this.executor = executor;
  }
}
