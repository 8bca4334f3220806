// Stand-in for an AndroidX Observer made from a Kotlin function, written from its callers.
// Each new value of the LiveState it observes goes to the function.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LiveStateObserver {
    public final Function1 function;
    public final byte kind;

    public LiveStateObserver(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
