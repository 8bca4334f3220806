// Stand-in for the AndroidX API 33 back callback, written from its callers.
// Invoking it runs the wrapped task.
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final Function0 task;
    public final byte kind;

    public BackCallbackAdapter(Function0 task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        this.task.invoke();
    }
}
