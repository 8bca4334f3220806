// Stand-in for the Runnable clearing a timed value queue on the main looper, written from its callers.
package unnamed;

public final class ClearTask implements Runnable {
    public final TimedQueue queue;

    public ClearTask(TimedQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        queue.clearAll();
    }
}
