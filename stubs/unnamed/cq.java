// Stand-in for the kotlinx CoroutineScope type, written from its callers.
package unnamed;

public interface cq extends kotlinx.coroutines.CoroutineScope {
}
