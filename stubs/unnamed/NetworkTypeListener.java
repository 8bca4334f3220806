// Stand-in for the listener of the network type observer (vp), which a WeakExecutorRef holds
// weakly, written from its callers.
package unnamed;

public interface NetworkTypeListener {
}
