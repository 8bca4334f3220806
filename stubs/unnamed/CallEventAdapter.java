// Stand-in for the per-call event listener, written from its callers.
// Event listener made for each call over a CallStarter: counts the call and its failure there.
package unnamed;

import java.io.IOException;

public final class CallEventAdapter extends CallEventListener {
    public final CallStarter starter;

    public CallEventAdapter(CallStarter starter) {
        this.starter = starter;
    }

    @Override
    public void callStart(ug1 call) {
        synchronized (starter) {
            starter.calls++;
        }
    }

    @Override
    public void callFailed(ug1 call, IOException e) {
        synchronized (starter) {
            starter.failedCalls++;
        }
    }
}
