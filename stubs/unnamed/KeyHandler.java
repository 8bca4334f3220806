// Stand-in for a dialog handing key events to its own default dispatch, written from its callers.
/*
 * handleKeyEvent lets the dialog's window and views handle a key event as usual.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

public class KeyHandler extends Dialog {
    public KeyHandler(Context context) {
        super(context);
    }

    public final boolean handleKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
