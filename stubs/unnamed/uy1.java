// Stand-in for the HTTP task runner, written from its callers.
// Runs queued tasks: b() takes the next due task, a(task, delay, ran) reschedules it.
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public final class uy1 {
    public final Logger b = Logger.getLogger(uy1.class.getName());
    public final ArrayDeque ready = new ArrayDeque();
    public int g;

    public final synchronized qy1 b() {
        return (qy1) ready.poll();
    }

    public final synchronized void a(qy1 task, long delayNanos, boolean ran) {
        if (delayNanos >= 0) {
            ready.add(task);
        }
    }
}
