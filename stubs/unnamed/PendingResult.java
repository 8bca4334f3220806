// Stand-in for a value a resumable call keeps while suspended, written from its callers.
package unnamed;

public interface PendingResult {
}
