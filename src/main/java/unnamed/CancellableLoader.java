/*
 * Pairs a volatile closed flag with a canceller, and cancel sets the flag before it calls the
 * canceller. closeSafely ignores null but wraps any close failure in a RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CancellableLoader {
    public volatile boolean closed;
    public SegmentSpan segment;
    public volatile boolean finished;
    public final Object lock;
    public final Object keyedCloseables;
    public Object unkeyedCloseables;

    public CancellableLoader() {
        this.lock = new FilePathUtils((byte) 29);
        this.keyedCloseables = new LinkedHashMap();
        this.unkeyedCloseables = new LinkedHashSet();
    }

    public static void closeSafely(AutoCloseable autoCloseable) {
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
        this.closed = true;
        ((Canceller) this.keyedCloseables).cancel();
    }

    public CancellableLoader(LoaderSource lock, Canceller canceller) {
        this.lock = lock;
        this.keyedCloseables = canceller;
    }
}
