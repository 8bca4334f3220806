/*
 * A Runnable bound to an ActionTarget. Kind 0 only marks the target ready, kind 1 calls update(),
 * and any other kind hands the target to its dispatcher unless the target has been closed.
 */
package unnamed;

public final class DeferredAction implements Runnable {
    public final byte kind;
    public final ActionTarget target;

    public DeferredAction(ActionTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ActionTarget actionTarget = this.target;
        switch (kind) {
            case 0:
                actionTarget.ready = true;
                return;
            case 1:
                actionTarget.update();
                return;
            default:
                // The closed check happens at run time, so a target closed after this was posted
                // is not dispatched.
                if (!actionTarget.closed) {
                    ActionDispatcher dispatcher = actionTarget.dispatcher;
                    dispatcher.getClass();
                    dispatcher.dispatch(actionTarget);
                    return;
                }
                return;
        }
    }
}
