// Stand-in for the AndroidX repeatOnLifecycle observer, written from its callers.
// On the start event it launches the block in the scope (the job goes to jobHolder), on the stop
// event it cancels that job, and when the lifecycle is destroyed it resumes the waiting
// repeat-on-lifecycle coroutine.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class LifecycleEventHandler implements LifecycleListener, LifecycleObserverRef {
    public final LifecycleEvent startEvent;
    public final Ref.ObjectRef jobHolder;
    public final CoroutineScopeRef scope;
    public final LifecycleEvent stopEvent;
    public final CancellableCont continuation;
    public final SyncLock lock;
    public final TwoArgFunction block;

    public LifecycleEventHandler(LifecycleEvent startEvent, Ref.ObjectRef jobHolder, CoroutineScopeRef scope, LifecycleEvent stopEvent, CancellableCont continuation, SyncLock lock, TwoArgFunction block) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.lock = lock;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == this.startEvent) {
            this.jobHolder.element = AnimUtils.launch(this.scope, null, this.block, 3);
            return;
        }
        if (event == this.stopEvent) {
            dv1 job = (dv1) this.jobHolder.element;
            if (job != null) {
                job.cancel(null);
            }
            this.jobHolder.element = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
