/*
 * Queued task that carries a time and passes its request to the handler when run. Its index starts
 * at -1.
 */
package unnamed;

public final class DelayedTask extends Task {
    public final Handler2 handler;
    public final Request request;

    @Override
    public final void run() {
        this.handler.handle(this.request);
    }

    @Override
    public final String toString() {
        // Appends the handler's text to the base task text.
        return super.toString() + this.handler;
    }

    public DelayedTask(final Request request, final long time, final Handler2 handler) {
        super();
        this.request = request;
        this.time = time;
        this.index = -1;
        this.handler = handler;
    }
}
