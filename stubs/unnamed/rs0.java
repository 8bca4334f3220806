// Stand-in for the main-thread dispatcher (Dispatchers.Main), written from its callers: a posts
// blocks to the main looper (through MainHandler's asynchronous handler), q runs them at once when
// already on the main thread; delays are posted to the main looper so they follow its clock.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class rs0 extends MainCoroutineDispatcher implements Delay {
    public static final rs0 a = new rs0(false);

    public final rs0 q;
    private final boolean immediate;
    private Handler handler;

    private rs0(boolean immediate) {
        this.immediate = immediate;
        this.q = immediate ? this : new rs0(true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return q;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The result of post is ignored here, whereas kotlinx's HandlerContext cancels the
        // context's job and hands the block to Dispatchers.IO when post fails.
        handler().post(block);
    }

    private Handler handler() {
        Handler h = handler;
        if (h == null) {
            h = MainHandler.createMainHandler(Looper.getMainLooper());
            handler = h;
        }
        return h;
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> cont) {
        return Delay.DefaultImpls.delay(this, time, cont);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> cont) {
        Handler h = handler();
        Runnable r = () -> cont.resumeUndispatched(this, Unit.INSTANCE);
        // The delay is only clamped at zero here, whereas kotlinx's HandlerContext caps it at
        // Long.MAX_VALUE / 2 and cancels the continuation when postDelayed fails.
        h.postDelayed(r, Math.max(0L, timeMillis));
        cont.invokeOnCancellation(t -> {
            h.removeCallbacks(r);
            return Unit.INSTANCE;
        });
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        Handler h = handler();
        h.postDelayed(block, Math.max(0L, timeMillis));
        return () -> h.removeCallbacks(block);
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
