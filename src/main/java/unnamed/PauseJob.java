/*
 * The pause during an auto-frame-rate display switch: playback stays paused for afr_pause_ms,
 * then resumes, and the fragment forgets the paused player.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

public final class PauseJob extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int pauseMs;
    public final PlayerFragment fragment;
    public final PlaybackEngine player;
    /**
     * Coroutine resume state: 0 before the delay is started, 1 after, so a resumed call skips the
     * delay and goes straight to the resume step.
     */
    public int label;

    public PauseJob(int pauseMs, PlayerFragment fragment, PlaybackEngine player, Continuation completion) {
        super(2, completion);
        this.pauseMs = pauseMs;
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PauseJob(pauseMs, fragment, player, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PauseJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resume, such as cancellation during the delay, is rethrown here,
        // so the player is then not resumed.
        kotlin.ResultKt.throwOnFailure(result);
        // label moves to 1 before delaying, so when delay suspends and the machinery later calls
        // invokeSuspend again, execution falls through to the resume step below.
        if (label == 0) {
            label = 1;
            Object state = DelayKt.delay(pauseMs, this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        // Resumes only while the fragment still holds this same paused player. If it was replaced
        // during the pause, the job does nothing and cannot restart the wrong player. Clearing
        // currentItem first marks the pause as finished.
        if (fragment.currentItem == player) {
            fragment.currentItem = null;
            player.setPlaying(true);
            PlaybackDebugLogger logger = fragment.getPlayerViewModel().playerController.positionTracker;
            if (logger != null) {
                logger.displaySwitching = false;
                logger.addEvent(SystemClock.elapsedRealtime(), "display_switch_resumed");
            }
        }
        return Unit.INSTANCE;
    }
}
