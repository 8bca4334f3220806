// Stand-in for the AndroidX OnBackPressedCallback, written from its callers.
// A back-press handler added to a BackDispatcher; while enabled, the newest one takes the press.
package unnamed;

public abstract class BackCallback {
    public boolean enabled;
    public BackDispatcher dispatcher;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.dispatcher != null) {
            this.dispatcher.updateInvokedCallback();
        }
    }

    public final void remove() {
        if (this.dispatcher != null) {
            this.dispatcher.callbacks.remove(this);
            this.dispatcher.updateInvokedCallback();
            this.dispatcher = null;
        }
    }
}
