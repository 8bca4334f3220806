// Stand-in for a recorder that schedules one pending task on its handler, written from its callers.
/* schedule() posts task unless one is pending; pendingTask is cleared when it runs. */
package unnamed;

import android.os.Handler;

public final class EventRecorder {
    public final Handler handler;
    public final Runnable task;
    public Runnable pendingTask;

    public EventRecorder(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public final void schedule() {
        pendingTask = () -> {
            pendingTask = null;
            task.run();
        };
        handler.post(pendingTask);
    }
}
