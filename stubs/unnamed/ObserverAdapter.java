// Stand-in for an AndroidX Observer made from a Kotlin function, written from its callers.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter extends LiveStateObserver {
    public ObserverAdapter(Function1 function, byte kind) {
        super(function, kind);
    }
}
