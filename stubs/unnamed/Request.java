// Stand-in for the kotlinx dispatcher a delayed task resumes its continuation in (the event loop),
// written from its callers.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Request extends CoroutineDispatcher {
}
