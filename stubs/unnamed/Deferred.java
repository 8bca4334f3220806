// Stand-in for the kotlinx Deferred job, written from its callers.
package unnamed;

public interface Deferred<T> extends kotlinx.coroutines.Deferred<T>, CancellableTask {
}
