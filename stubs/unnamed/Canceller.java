// Stand-in for a load canceller, written from its callers.
// Cancels an in-flight cache segment load.
package unnamed;

public interface Canceller {
    void cancel();
}
