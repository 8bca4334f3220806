/*
 * A base class that owns closeables through a CancellableLoader, keyed ones in a map and unkeyed
 * ones in a set, all accessed under its lock. Once clear has run, the registry stays closed, and
 * anything added afterwards is closed at once instead of stored.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class CloseableRegistry {
    public final CancellableLoader closeables = new CancellableLoader();

    public final void addCloseable(String s, AutoCloseable closeable) {
        if (this.closeables.closed) {
            CancellableLoader.closeSafely(closeable);
            return;
        }
        AutoCloseable autoCloseable;
        synchronized ((FilePathUtils) this.closeables.lock) {
            // Putting a value under an existing key replaces the old entry, which is then closed
            // after the lock is released.
            autoCloseable = (AutoCloseable) ((LinkedHashMap) this.closeables.keyedCloseables).put(s, closeable);
        }
        CancellableLoader.closeSafely(autoCloseable);
    }

    public final void clear() {
        if (!this.closeables.closed) {
            // The flag is set before anything is closed, so a later add that sees it closes its
            // object instead of storing it.
            this.closeables.closed = true;
            synchronized ((FilePathUtils) this.closeables.lock) {
                Iterator<AutoCloseable> iterator = ((LinkedHashMap<String, AutoCloseable>) this.closeables.keyedCloseables).values().iterator();
                while (iterator.hasNext()) {
                    CancellableLoader.closeSafely(iterator.next());
                }
                Iterator<AutoCloseable> iterator2 = ((LinkedHashSet<AutoCloseable>) this.closeables.unkeyedCloseables).iterator();
                while (iterator2.hasNext()) {
                    CancellableLoader.closeSafely(iterator2.next());
                }
                ((LinkedHashSet<AutoCloseable>) this.closeables.unkeyedCloseables).clear();
            }
        }
        // Runs on every call, even when the registry was already cleared.
        onCleared();
    }

    public final AutoCloseable getCloseable(String s) {
        AutoCloseable autoCloseable;
        synchronized ((FilePathUtils) this.closeables.lock) {
            autoCloseable = (AutoCloseable) ((LinkedHashMap) this.closeables.keyedCloseables).get(s);
        }
        return autoCloseable;
    }

    public void onCleared() {
    }
}
