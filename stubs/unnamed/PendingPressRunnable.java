// Stand-in for the AppCompat ForwardingListener's delayed press runnables, written from its callers.
/*
 * Kind 0 runs after the tap timeout: the host's parent may no longer steal the gesture. Kind 1
 * runs after the long-press timeout: unless the host takes long presses itself, touches start
 * going to the popup, and the host's own gesture is cancelled.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PendingPressRunnable implements Runnable {
    public final ForwardingListener owner;
    public final byte kind;

    public PendingPressRunnable(ForwardingListener owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        View host = owner.hostView;
        ViewParent parent = host.getParent();
        if (kind == 0) {
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        owner.clearCallbacks();
        if (!host.isEnabled() || host.isLongClickable() || !owner.onForwardingStarted()) {
            return;
        }
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        host.onTouchEvent(cancel);
        cancel.recycle();
        owner.forwarding = true;
    }
}
