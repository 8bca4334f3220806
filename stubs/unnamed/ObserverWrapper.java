// Stand-in for an AndroidX Observer made from a Kotlin function, written from its callers.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper extends LiveStateObserver {
    public ObserverWrapper(Function1 function, byte kind) {
        super(function, kind);
    }
}
