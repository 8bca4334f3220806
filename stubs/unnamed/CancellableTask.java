// Stand-in for a pending job kept by a timer, written from its callers.
package unnamed;

public interface CancellableTask extends Cancellable {
}
