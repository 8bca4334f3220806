/*
 * Routes a host view's touch stream to a popup's list once a drag leaves the host, and dismisses
 * the popup when that stream ends. onTouch is the single entry point. While not forwarding, it
 * arms delayed tap and long-press runnables on ACTION_DOWN. A move past the host bounds plus touch
 * slop then asks the subclass, through onForwardingStarted, whether to begin. Once forwarding,
 * each event is moved into the list's coordinates and passed to forwardEvent. The forwarding flag
 * and activePointerId carry the gesture from one call to the next, and detaching the host resets
 * them.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A {@link View.OnTouchListener} that forwards touch events from a host view to a popup's list
 * and dismisses the popup once forwarding ends.
 */
public abstract class ForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Source of the touch events, the view that delayed runnables are posted to, and the origin
     * used to re-base coordinates.
     */
    public final View hostView;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final float touchSlop;
    /**
     * Reused buffer for getLocationOnScreen, so no array is allocated for each forwarded event.
     */
    public final int[] tempLocation = new int[2];

    /**
     * Created lazily on the first ACTION_DOWN and reused afterwards; the byte argument selects the
     * tap or the long-press variant.
     */
    public PendingPressRunnable pendingTapRunnable;
    public PendingPressRunnable pendingLongPressRunnable;

    /**
     * Pointer captured on ACTION_DOWN; later moves and forwarded events follow only this pointer,
     * and detaching sets it to -1.
     */
    public int activePointerId;
    public boolean forwarding;

    public ForwardingListener(View view) {
        hostView = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint between the tap and long-press timeouts; for example, 100 ms and 500 ms give
        // 300 ms.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract PopupPanel getPopup();

    public abstract boolean onForwardingStarted();

    /**
     * Always returns true, so in onTouch a failed hand-off ends forwarding rather than keeping it
     * on.
     */
    public boolean dismissPopup() {
        PopupPanel popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        boolean wasForwarding = forwarding;
        boolean forward;

        if (wasForwarding) {
            // Already forwarding: hand the event to the popup's list, dismiss when it no longer takes it.
            boolean handled = false;
            PopupPanel popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupListView listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // Translate the event from the host view's coordinates to the list's.
                    MotionEvent forwarded = MotionEvent.obtainNoHistory(e);
                    int[] location = tempLocation;
                    // Adding the host's screen origin and then subtracting the list's moves the
                    // point into list space; with the host at (100, 200), the list at (80, 260)
                    // and a touch at (10, 5), the list sees (30, -55).
                    hostView.getLocationOnScreen(location);
                    forwarded.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    forwarded.offsetLocation(-location[0], -location[1]);

                    boolean accepted = listView.forwardEvent(forwarded, activePointerId);
                    // The copy from obtainNoHistory is owned here and is returned to the pool once
                    // the list has used it.
                    forwarded.recycle();

                    int action = e.getActionMasked();
                    boolean finished = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
                    // UP or CANCEL ends forwarding even when the list accepted the event.
                    handled = accepted && !finished;
                }
            }
            forward = handled || !dismissPopup();
        } else {
            forward = false;
            if (hostView.isEnabled()) {
                PendingPressRunnable pendingTap;
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        activePointerId = e.getPointerId(0);
                        pendingTap = pendingTapRunnable;
                        if (pendingTap == null) {
                            pendingTap = new PendingPressRunnable(this, (byte) 0);
                            pendingTapRunnable = pendingTap;
                        }
                        // Both runnables are posted again on every down; clearCallbacks removes
                        // them when the gesture ends or forwarding starts.
                        hostView.postDelayed(pendingTap, tapTimeout);
                        PendingPressRunnable pendingLongPress = pendingLongPressRunnable;
                        if (pendingLongPress == null) {
                            pendingLongPress = new PendingPressRunnable(this, (byte) 1);
                            pendingLongPressRunnable = pendingLongPress;
                        }
                        hostView.postDelayed(pendingLongPress, longPressTimeout);
                        forward = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int pointerIndex = e.findPointerIndex(activePointerId);
                        if (pointerIndex >= 0) {
                            float x = e.getX(pointerIndex);
                            float y = e.getY(pointerIndex);
                            float slop = touchSlop;
                            // The pointer counts as leaving only outside the host's bounds widened
                            // by touchSlop on every side; for a 200-px-wide host with slop 16, x =
                            // 210 stays inside and x = -20 leaves.
                            if (!(x >= -slop && y >= -slop && x < (hostView.getRight() - hostView.getLeft()) + slop
                                    && y < (hostView.getBottom() - hostView.getTop()) + slop)) {
                                clearCallbacks();
                                // Stops ancestors from intercepting the rest of the gesture, so it
                                // keeps reaching this listener.
                                hostView.getParent().requestDisallowInterceptTouchEvent(true);
                                if (onForwardingStarted()) {
                                    forward = true;
                                    break;
                                }
                            }
                        }
                        forward = false;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        clearCallbacks();
                        forward = false;
                        break;
                    default:
                        forward = false;
                        break;
                }
            }

            if (forward) {
                // Cancel the host's own gesture so it doesn't also react to the interaction.
                long now = SystemClock.uptimeMillis();
                // A synthetic cancel makes the host drop its own pressed or click state before the
                // popup takes over.
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                hostView.onTouchEvent(cancel);
                cancel.recycle();
            }
        }

        forwarding = forward;
        // The event that ends forwarding is still consumed, because wasForwarding was true when it
        // arrived.
        return forward || wasForwarding;
    }

    public final void clearCallbacks() {
        if (pendingLongPressRunnable != null) {
            hostView.removeCallbacks(pendingLongPressRunnable);
        }
        if (pendingTapRunnable != null) {
            hostView.removeCallbacks(pendingTapRunnable);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Clears gesture state so that after reattaching, the next event goes through the
        // non-forwarding branch.
        forwarding = false;
        activePointerId = -1;
        if (pendingTapRunnable != null) {
            hostView.removeCallbacks(pendingTapRunnable);
        }
    }
}
