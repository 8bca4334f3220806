/*
 * Follows the overlay's current-time text so that the seek hint shows the same time.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SeekTextWatcher implements TextWatcher {
    public final PlayerOverlayController overlay;

    public SeekTextWatcher(PlayerOverlayController overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        overlay.updateSeekHint();
    }
}
