// Stand-in for the Kotlin ContinuationInterceptor element, written from its callers.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public interface oq extends jq, ContinuationInterceptor {
}
