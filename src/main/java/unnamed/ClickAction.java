/*
 * The error screen's details toggle: shows or hides the error log and switches the button text.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.renlevan.pawplay.R;

public final class ClickAction implements View.OnClickListener {
    public final PlayerOverlayController overlay;
    public final Button button;
    public final byte kind;

    public ClickAction(PlayerOverlayController overlay, Button button, byte kind) {
        this.overlay = overlay;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The log view is looked up on every click, so it always reflects the current error
        // screen.
        View log = overlay.errorScreen.findViewById(R.id.error_log_scroll);
        // Any state other than VISIBLE counts as hidden, so the first click on a GONE or INVISIBLE
        // log shows it.
        boolean show = log.getVisibility() != View.VISIBLE;
        // GONE frees the log's layout space when hidden.
        log.setVisibility(show ? View.VISIBLE : View.GONE);
        // The label names the next action: "hide" while the log is shown.
        button.setText(show ? R.string.error_details_hide : R.string.error_details_show);
    }
}
