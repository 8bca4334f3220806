/*
 * Shows or hides the seek-time hint as the overlay's seek bar gains or loses focus.
 */
package unnamed;

import android.view.View;

public final class SeekFocusListener implements View.OnFocusChangeListener {
    public final PlayerOverlayController overlay;

    public SeekFocusListener(PlayerOverlayController overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        overlay.updateSeekHint();
    }
}
