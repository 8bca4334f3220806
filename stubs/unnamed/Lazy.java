// Stand-in for Kotlin's lazy implementations, written from its callers: the initializer runs on
// the first getValue(), once (under a lock unless the mode is NONE), and is then dropped.
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public class Lazy implements LazyHolder, LazyValue, Serializable {
    private static final Object UNSET = new Object();

    public final LazyMode mode;
    private Function0 initializer;
    private volatile Object value = UNSET;

    public Lazy(Function0 initializer) {
        this(LazyMode.SYNCHRONIZED, initializer);
    }

    public Lazy(LazyMode mode, Function0 initializer) {
        this.mode = mode;
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        if (mode == LazyMode.NONE) {
            current = initializer.invoke();
            value = current;
            initializer = null;
            return current;
        }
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
