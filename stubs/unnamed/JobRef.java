// Stand-in for a kotlinx Job kept in a holder, written from its callers.
package unnamed;

public interface JobRef extends Cancellable {
}
