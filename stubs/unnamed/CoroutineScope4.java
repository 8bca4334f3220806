// Stand-in for the kotlinx CoroutineScope type, written from its callers.
package unnamed;

public interface CoroutineScope4 extends kotlinx.coroutines.CoroutineScope {
}
