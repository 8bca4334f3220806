/*
 * Keys on the zoom dialog's seek bar: left/right mark the change as the user's (so the listener
 * stores it), Enter/center closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import kotlin.jvm.internal.Ref;

public final class ZoomKeyListener implements View.OnKeyListener {
    public final SeekBar seekBar;
    public final Ref.BooleanRef gate;
    public final PlayerFragment fragment;

    public ZoomKeyListener(SeekBar seekBar, Ref.BooleanRef gate, PlayerFragment fragment) {
        this.seekBar = seekBar;
        this.gate = gate;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Returning false lets the seek bar still move on the arrow key. The gate only records
        // that the user pressed one.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            gate.element = true;
            return false;
        }
        // Only the key release closes the dialog. Enter or center key-downs fall through to false,
        // and the true here consumes the release.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
            Dialog dialog = fragment.settingsDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            return true;
        }
        // Any other key goes on to the seek bar's default handling.
        return false;
    }
}
