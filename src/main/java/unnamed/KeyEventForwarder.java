/*
 * Passes every key event to the KeyHandler and returns whatever the handler returns.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventCallback {
    public final KeyHandler keyHandler;

    public KeyEventForwarder(KeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        return this.keyHandler.handleKeyEvent(event);
    }
}
