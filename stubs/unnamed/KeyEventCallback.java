// Stand-in for the AndroidX KeyEventDispatcher.Component, written from its callers.
/*
 * Gets a key event first; true when it handled it.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventCallback {
    boolean onKeyEvent(KeyEvent event);
}
