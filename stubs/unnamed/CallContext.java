// Stand-in for the media3 session controller context of a task, written from its callers.
/* The controller a task runs for and the callback its results go to. */
package unnamed;

public final class CallContext {
    public final ControllerRecord controller;
    public final ControllerCallback callback;

    public CallContext(ControllerRecord controller, ControllerCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }
}
