/*
 * Auto-close timer of the player's settings strip: start() (re)schedules the SETTINGS action five
 * seconds ahead as a job in the fragment's view scope; when it fires, cacheCleaner (SETTINGS) or
 * trimScheduler (CONTROLS) runs, as AppActionCoroutine's kind 7 does. Key presses (m) and touches
 * (restartTimer) push it back while it is pending; cancelTimer, pause and stop drop it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

public class TimerController {
    public PlayerFragment fragment;
    public Object pendingJob;
    public Object pendingAction;
    public Runnable trimScheduler;
    public CacheCleaner cacheCleaner;

    public final void bind(PlayerFragment fragment) {
        this.fragment = fragment;
        this.trimScheduler = fragment.hideControlsTask;
        this.cacheCleaner = new CacheCleaner(fragment, (byte) 4);
    }

    public final void start() {
        cancelTimer();
        pendingAction = TimerAction.SETTINGS;
        pendingJob = AnimUtils.launch(ContentTypes.scopeOf(fragment.getViewLifecycleOwner()), null,
                new Tick(this, TimerAction.SETTINGS, null), 3);
    }

    public final void restartTimer() {
        start();
    }

    public final void m() {
        if (pendingAction != null) {
            start();
        }
    }

    public final void cancelTimer() {
        Cancellable job = (Cancellable) pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        pendingJob = null;
        pendingAction = null;
    }

    public final void pause() {
        cancelTimer();
    }

    public final void stop() {
        cancelTimer();
    }

    /** The timer's job: waits five seconds, forgets itself, then runs the action. */
    public static final class Tick extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final TimerController timer;
        public final TimerAction action;
        public int label;

        public Tick(TimerController timer, TimerAction action, Continuation completion) {
            super(2, completion);
            this.timer = timer;
            this.action = action;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new Tick(timer, action, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((Tick) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                Object state = DelayKt.delay(5000L, this);
                if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return state;
                }
            }
            timer.pendingJob = null;
            timer.pendingAction = null;
            if (action == TimerAction.SETTINGS) {
                timer.cacheCleaner.run();
            } else {
                timer.trimScheduler.run();
            }
            return Unit.INSTANCE;
        }
    }
}
