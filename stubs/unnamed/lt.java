// Stand-in for the image decoder interface, written from its callers: a() decodes (suspending).
package unnamed;

import kotlin.coroutines.Continuation;

public interface lt {
    Object a(Continuation continuation);
}
