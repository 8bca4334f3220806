/*
 * The pause dim job of PlayerFragment.applyPauseDim: after three seconds paused, dims the video to
 * pause_dim_level percent. Cancelling the job (resume, any key) leaves it undimmed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class DimLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlayerFragment fragment;
    public final int level;
    /**
     * Resume point: 0 means the delay has not started; 1 means the delay has finished and the
     * dimming step is next.
     */
    public int label;

    public DimLoader(PlayerFragment fragment, int level, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.level = level;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance with label 0, so every pause starts its own full
        // three-second wait.
        return new DimLoader(fragment, level, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DimLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the job was cancelled during the delay, the failure result is rethrown here and the
        // dimming below never runs.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before suspending, so the second invokeSuspend call after the delay skips
            // straight to dimming.
            label = 1;
            Object state = DelayKt.delay(3000L, this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // Returning the suspended marker hands control back; the coroutine re-enters
                // invokeSuspend after 3000 ms.
                return state;
            }
        }
        PlayerOverlayController controls = fragment.controls;
        if (controls != null) {
            // The percentage becomes an alpha fraction, for example level 40 gives 0.4f; with no
            // overlay controller nothing is dimmed.
            controls.setDimAlpha(level / 100.0F);
        }
        return Unit.INSTANCE;
    }
}
