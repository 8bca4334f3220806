// Stand-in for the Kotlin CoroutineContext.Element type, written from its callers.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface jq extends CoroutineContext.Element {
}
