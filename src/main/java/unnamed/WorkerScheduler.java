/*
 * Tracks outstanding work in pendingCount and runs queued tasks one at a time; subclasses supply
 * shutdown and getNextDelay.
 */
package unnamed;

public abstract class WorkerScheduler extends SchedulerBase {
    public long pendingCount;
    public TaskDeque queue;
    public boolean closing;

    public static final int NO_FLAGS = 0;

    @Override // unnamed.SchedulerBase
    public final SchedulerBase setPriority(int i) {
        PriorityChecks.checkPriority(i);
        return this;
    }

    public final void release(boolean z) {
        long j;
        if (z) {
            // A true flag weighs 2^32 and a false flag weighs 1, so two true and three false
            // acquires give 8589934595.
            j = 4294967296L;
        } else {
            j = 1;
        }
        this.pendingCount -= j;
        // shutdown runs only after a false acquire has set closing and the count has dropped to
        // zero or below.
        if (this.pendingCount <= 0 && this.closing) {
            shutdown();
        }
    }

    public final void acquire(boolean z) {
        long j;
        if (z) {
            j = 4294967296L;
        } else {
            j = 1;
        }
        this.pendingCount += j;
        if (!z) {
            this.closing = true;
        }
    }

    public final boolean runNextTask() {
        TaskDeque taskDeque = this.queue;
        if (taskDeque != null) {
            Task task = null;
            // Returns false when there is no queue or it is empty; otherwise it runs the head task
            // on the caller's thread.
            if (true ^ taskDeque.isEmpty()) {
                task = (Task) taskDeque.removeFirst();
            }
            if (task != null) {
                task.run();
                return true;
            }
            return false;
        }
        return false;
    }

    public abstract long getNextDelay();
    public abstract void shutdown();
}
