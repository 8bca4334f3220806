// Stand-in for the per-call event listener, written from its callers.
// Event listener made for each call over a CallStarter.
package unnamed;

public final class CallEventAdapter extends CallEventListener {
    public final CallStarter starter;

    public CallEventAdapter(CallStarter starter) {
        this.starter = starter;
    }
}
