/*
 * The main-thread dispatcher state MainHandler builds at class initialization: the asynchronous
 * main handler (also the one whose posted timeout runnables TaskInvoker removes) and whether
 * dispatch may run immediately on the main thread.
 */
package unnamed;

import android.os.Handler;

public final class PlayerControls {
    public final Handler dismissControlsRunnable;
    public final boolean invokeImmediately;

    public PlayerControls(Handler handler, boolean invokeImmediately) {
        this.dismissControlsRunnable = handler;
        this.invokeImmediately = invokeImmediately;
    }
}
