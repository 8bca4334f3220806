// Stand-in for the main-thread dispatcher (Dispatchers.Main), written from its callers: a posts
// blocks to the main looper, q runs them at once when already on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class rs0 extends MainCoroutineDispatcher {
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
        Handler h = handler;
        if (h == null) {
            h = new Handler(Looper.getMainLooper());
            handler = h;
        }
        h.post(block);
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
