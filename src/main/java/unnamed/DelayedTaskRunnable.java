/*
 * A Runnable whose behaviour depends on which constructor built it. Kind 0 comes from an
 * OutputProvider: it pushes the enabled flag to the player behind the provider's track controller
 * and fires event 23 only when the flag actually changes. Kind 1 comes from a SessionHolder: it
 * asks the reporter's EventRecorder to schedule a task when enabled and none is pending.
 */
package unnamed;

import java.io.IOException;

public final class DelayedTaskRunnable implements Runnable {
    public final byte kind;
    public final Object payload;
    public final boolean enabled;

    public DelayedTaskRunnable(OutputProvider payload, boolean enabled) {
        this.kind = 0;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        Object payload = this.payload;

        switch (kind) {
            default: {
                // Kind 1 reaches the recorder through the session's hub and reporter. The cast
                // chain requires exactly these types, and the handler precondition is checked
                // before scheduling.
                ErrorOutbox reporter = (ErrorOutbox) ((ChangeHub) ((SessionHolder) payload).hub).reporter;
                reporter.getClass();
                EventRecorder recorder = (EventRecorder) reporter.delegate;
                MediaAssertions.check(recorder.handler);
                // Scheduling is skipped while a task is still pending, so repeated runs do not
                // queue duplicate tasks.
                if (enabled && recorder.pendingTask == null) {
                    recorder.schedule();
                }
                return;
            }
            case 0: {
                TrackController controller = (TrackController) ((OutputProvider) payload).trackController;
                String label = MediaUtil.LABEL;
                d70 player = ((AudioFocusController) controller).player;
                // The comparison keeps repeated runs with the same flag from re-sending event 23.
                if (player.f0 != enabled) {
                    player.f0 = enabled;
                    player.m.e(23, new FlagConsumer((byte) 2, enabled));
                }
                return;
            }
        }
    }

    /**
     * The exception argument is not stored; only the holder and the flag reach run().
     */
    public DelayedTaskRunnable(SessionHolder errorReporter, IOException exception, boolean enabled) {
        this.kind = 1;
        this.payload = errorReporter;
        this.enabled = enabled;
    }
}
