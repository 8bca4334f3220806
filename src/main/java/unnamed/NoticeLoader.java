/*
 * The in-player update notice job (kind 1): the notice fades in, stays eight seconds, then fades
 * out and is hidden. Cancelling the job leaves the notice as it is.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class NoticeLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final View notice;
    public final byte kind;
    /**
     * Resume point of the state machine: 0 on the first call, 1 once the eight-second delay has
     * started.
     */
    public int label;

    public NoticeLoader(View notice, Continuation completion, byte kind) {
        super(2, completion);
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only notice and kind are copied, so each invocation starts in a new instance whose label
        // is 0.
        return new NoticeLoader(notice, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoticeLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // After the delay, a cancellation arrives here as a failed result and throws, so the
        // fade-out is skipped.
        kotlin.ResultKt.throwOnFailure(result);
        // Only the first pass fades the notice in; if delay completes without suspending,
        // execution falls straight through to the fade-out in the same call.
        if (label == 0) {
            label = 1;
            notice.setAlpha(0.0F);
            notice.animate().alpha(1.0F).setDuration(300L).start();
            Object state = DelayKt.delay(8000L, this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        // The end action runs after the 300 ms fade-out and sets GONE, so the hidden notice no
        // longer takes up layout space.
        notice.animate().alpha(0.0F).setDuration(300L).withEndAction(new OverlayVisibility(notice)).start();
        return Unit.INSTANCE;
    }

    /** Hides the notice once faded out. */
    public static final class OverlayVisibility implements Runnable {
        public final View view;

        public OverlayVisibility(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setVisibility(View.GONE);
        }
    }
}
