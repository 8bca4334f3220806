// Stand-in for the holder of the ContinuationInterceptor key (p), written from its callers; the
// image loader also names its event listener type with it.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public class b20 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final CoroutineContext.Key<jq> p = (CoroutineContext.Key) ContinuationInterceptor.Key;
}
