/*
 * Pairs a volatile cancelled flag with a canceller, and cancel sets the flag before it calls the
 * canceller. closeQuietly ignores null but wraps any close failure in a RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CancellableLoader {
    public volatile boolean cancelled;
    public final Object lock;
    public final Object canceller;
    public Object pending;

    public CancellableLoader() {
        this.lock = new FilePathUtils((byte) 29);
        this.canceller = new LinkedHashMap();
        this.pending = new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                Closeables.close(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void cancel() {
        // The field is volatile, so other threads that poll it see cancellation without locking.
        this.cancelled = true;
        ((Canceller) this.canceller).cancel();
    }

    public CancellableLoader(LoaderSource lock, Canceller canceller) {
        this.lock = lock;
        this.canceller = canceller;
    }
}
