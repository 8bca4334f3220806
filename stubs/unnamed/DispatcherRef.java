// Stand-in for the Kotlin ContinuationInterceptor element read from a coroutine context, written
// from its callers.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public interface DispatcherRef extends ContinuationInterceptor {
}
