// Stand-in for the AndroidX OnBackPressedDispatcher, written from its callers.
// A callback added with an owner takes part while the owner is started and is dropped when it is
// destroyed. A back press goes to the newest enabled callback, else to the fallback (the
// activity's own back handling). From API 33 an enabled callback also registers a back callback
// with the window's OnBackInvokedDispatcher.
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.window.OnBackInvokedCallback;

import java.util.ArrayList;

import kotlin.Unit;

public final class BackDispatcher {
    public final Activity activity;
    public final Runnable fallback;
    public final ArrayList<BackCallback> callbacks = new ArrayList<>();
    public OnBackInvokedCallback invokedCallback;
    public boolean invokedRegistered;

    public BackDispatcher(Activity activity, Runnable fallback) {
        this.activity = activity;
        this.fallback = fallback;
    }

    public final void addCallback(LifecycleOwner owner, BackCallback callback) {
        LifecycleRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return;
        }
        lifecycle.addObserver((LifecycleListener) (source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                if (!this.callbacks.contains(callback)) {
                    this.callbacks.add(callback);
                    callback.dispatcher = this;
                    updateInvokedCallback();
                }
            } else if (event == LifecycleEvent.ON_STOP || event == LifecycleEvent.ON_DESTROY) {
                callback.remove();
            }
        });
    }

    public final void onBackPressed() {
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = this.callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        this.fallback.run();
    }

    public final void updateInvokedCallback() {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        boolean wanted = false;
        for (BackCallback callback : this.callbacks) {
            wanted |= callback.enabled;
        }
        if (this.invokedCallback == null) {
            this.invokedCallback = BackCallbackHelper.INSTANCE.createCallback(() -> {
                onBackPressed();
                return Unit.INSTANCE;
            });
        }
        if (wanted && !this.invokedRegistered) {
            BackCallbackHelper.INSTANCE.registerCallback(this.activity.getOnBackInvokedDispatcher(), 0, this.invokedCallback);
            this.invokedRegistered = true;
        } else if (!wanted && this.invokedRegistered) {
            BackCallbackHelper.INSTANCE.unregisterCallback(this.activity.getOnBackInvokedDispatcher(), this.invokedCallback);
            this.invokedRegistered = false;
        }
    }
}
