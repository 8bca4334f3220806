/*
 * Queued task that carries a time and passes its request to the handler when run. Its index starts
 * at -1.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class DelayedTask extends Task {
    public final CancellableContinuation<Object> handler;
    public final Request request;

    @Override
    public final void run() {
        this.handler.resumeUndispatched(this.request, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        // Appends the handler's text to the base task text.
        return super.toString() + this.handler;
    }

    public DelayedTask(final Request request, final long time, final CancellableContinuation<Object> handler) {
        super();
        this.request = request;
        this.time = time;
        this.index = -1;
        this.handler = handler;
    }
}
