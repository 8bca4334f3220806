/*
 * Passes a Verdict to the VerdictObserver that a PrefsHolder references weakly, and reports the
 * task as complete in every case.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CallbackRunner {
    public final PrefsHolder holder;
    public final Verdict payload;

    public CallbackRunner(PrefsHolder holder, Verdict payload, CallbackSource source) {
        this.holder = holder;
        this.payload = payload;
    }

    public final Object run() {
        VerdictObserver observer = (VerdictObserver) ((WeakReference) this.holder.reference).get();
        // If the observer has already been collected, the payload is dropped and the task still
        // returns UnitValue.INSTANCE.
        if (observer != null) {
            observer.onVerdictChanged(this.payload);
        }
        return UnitValue.INSTANCE;
    }
}
