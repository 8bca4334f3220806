/*
 * Small player-screen actions run on demand, picked by kind: 0 haptic feedback and 1 click
 * feedback on the player view (the input handler triggers them on keys), 2 the overlay's up
 * action (hides the controls), 3 the "menu" up_button_action (opens the main menu), 4 the settings
 * panel timeout (closes the panel, keeping the tracks chosen in it), 11 after the playlist dialog closes (shows the controls again).
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;

public final class CacheCleaner implements Runnable {
    public final PlayerFragment fragment;
    public final byte kind;

    public CacheCleaner(PlayerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void trigger() {
        run();
    }

    @Override
    public final void run() {
        PlayerOverlayController controls = fragment.controls;
        View root = controls != null ? controls.rootView : null;
        switch (kind) {
            case 0:
                if (root != null) {
                    root.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                }
                break;
            case 1:
                if (root != null) {
                    root.playSoundEffect(SoundEffectConstants.CLICK);
                }
                break;
            case 2:
                if (controls != null) {
                    controls.hideControls();
                }
                break;
            case 3:
                fragment.showMainMenu(null);
                break;
            case 4:
                if (Boolean.TRUE.equals(fragment.getSettingsViewModel().panelVisible.d())) {
                    fragment.getSettingsViewModel().close();
                    fragment.getPlayerViewModel().savedPlayback = null;
                    fragment.getPlayerViewModel().savePlaybackPosition();
                }
                break;
            default:
                if (controls != null && !controls.released) {
                    controls.showControls(false);
                    controls.playlistButton.requestFocus();
                }
                break;
        }
    }
}
