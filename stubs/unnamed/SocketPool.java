// Stand-in for the HTTP connection pool, written from its callers.
// Pooled connections and the cleaner that closes idle ones.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SocketPool {
    public final TaskScheduler scheduler;
    public final ConcurrentLinkedQueue connections = new ConcurrentLinkedQueue();
    public final Cleaner cleaner = new Cleaner();

    public SocketPool(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    // Periodic idle-connection cleanup; stopped when the pool is empty.
    public static final class Cleaner {
        public volatile boolean stopped;

        public final void stop() {
            stopped = true;
        }
    }
}
