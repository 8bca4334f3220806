// Stand-in for Kotlin's lazy implementations, written from its callers: the initializer runs on
// the first getValue(), once (under a lock unless the mode is NONE), and is then dropped.
package unnamed;

import java.io.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class Lazy implements kotlin.Lazy, Serializable {
    private static final Object UNSET = new Object();

    public final LazyThreadSafetyMode mode;
    private Function0 initializer;
    private volatile Object value = UNSET;

    public Lazy(Function0 initializer) {
        this(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public Lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        this.mode = mode;
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        if (mode == LazyThreadSafetyMode.NONE) {
            current = initializer.invoke();
            value = current;
            initializer = null;
            return current;
        }
        // PUBLICATION mode also takes this lock and runs the initializer once, unlike Kotlin,
        // where racing threads may each run it and the first value stored wins.
        synchronized (this) {
            current = value;
            if (current == UNSET) {
                current = initializer.invoke();
                value = current;
                initializer = null;
            }
            return current;
        }
    }

    @Override
    public final boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
