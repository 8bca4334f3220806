// Stand-in for the kotlinx CoroutineScope type, written from its callers.
package unnamed;

public interface vq extends kotlinx.coroutines.CoroutineScope {
}
