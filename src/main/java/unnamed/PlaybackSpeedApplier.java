/*
 * Turns a chosen menu item into a playback speed, applies it through the player view model, and
 * then closes the side menu dialog. A null item only reopens the main menu at its "speed" entry
 * when showError is set. Otherwise the item's text is parsed and matched against the known
 * PlaybackSpeed entries. The new speed is then pushed straight to the live player and the track
 * selector's media item, or the media is reloaded at the new speed.
 */
package unnamed;

import android.app.Dialog;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PlaybackSpeedApplier implements Function1 {
    public final boolean showError;
    public final PlayerFragment owner;

    public PlaybackSpeedApplier(PlayerFragment owner, boolean showError) {
        this.showError = showError;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object update) {
        boolean showError = this.showError;
        PlayerFragment owner = this.owner;
        ItemAdapter item = (ItemAdapter) update;
        // A null item returns early, so the side menu dialog below is not dismissed on this path.
        if (item == null) {
            if (showError) {
                owner.showMainMenu("speed");
            }
            return UnitValue.INSTANCE;
        }
        String str = item.value;
        Float f = null;
        Object match = null;
        str.getClass();
        try {
            // Only text that toFloatOrNull accepts is parsed, and a NumberFormatException is
            // swallowed. Either way f stays null, the speed block is skipped, and only the dialog
            // is dismissed.
            if (StringsKt.toFloatOrNull(str) != null) {
                f = Float.parseFloat(str);
            }
        } catch (NumberFormatException unused) {
        }
        PlayerFragment playerFragment = owner;
        if (f != null) {
            VideoPlayerViewModel viewModel = playerFragment.getPlayerViewModel();
            float requested = f.floatValue();
            PlaybackSpeed.Companion.getClass();
            EnumEntries entries = PlaybackSpeed.entries;
            entries.getClass();

            // Matching uses exact float equality, so "1.5" matches an entry whose speed is 1.5f,
            // while "1.50001" matches nothing.
            ObjectIterator iterator = new ObjectIterator(entries, (byte) 0);
            while (iterator.hasNext()) {
                PlaybackSpeed candidate = (PlaybackSpeed) iterator.next();
                if (candidate.speed == requested) {
                    match = candidate;
                    break;
                }
            }
            PlaybackSpeed selected = (PlaybackSpeed) match;
            // A value that parses but has no matching entry falls back to normal speed instead of
            // being rejected.
            if (selected == null) {
                selected = PlaybackSpeed.X1_00;
            }
            LiveState selectedSpeed = viewModel.selectedSpeed;
            PrefsHolder prefs = viewModel.settings;
            float newSpeed = selected.speed;
            PlayerController controller = viewModel.playerController;
            d70 player = controller.player;
            // The current speed comes from the live player's parameters when a player exists, so
            // it reflects what is actually playing.
            AudioDescriptor params = player != null ? player.i0() : null;
            float currentSpeed;
            if (params != null) {
                currentSpeed = params.speed;
            } else {
                // No active player parameters: fall back to the last selected speed
                PlaybackSpeed current = (PlaybackSpeed) selectedSpeed.getValue();
                currentSpeed = current != null ? current.speed : 1.0f;
            }
            // This runs after currentSpeed has been read, because the fallback branch reads the
            // previous selection from this same state.
            selectedSpeed.setValue(selected);
            // A reload is needed only when no software, audio or non-zero speed mode is set and
            // exactly one of the two speeds is 1.0. For example, 1.0 to 1.5 reloads, while 1.25 to
            // 1.5 is applied in place.
            if (prefs.usesSoftwareSpeed() || prefs.usesAudioSpeed() || prefs.getSpeedMode() != 0 || (currentSpeed == 1.0f) == (newSpeed == 1.0f)) {
                controller.playbackSpeed = newSpeed;
                d70 activePlayer = controller.player;
                if (activePlayer != null) {
                    activePlayer.d(newSpeed);
                }
                cy selector = controller.trackSelector;
                if (selector != null) {
                    wx mediaItemHolder = selector.e;
                    mediaItemHolder.getClass();
                    // The media item is rebuilt with fresh playback options from the controller,
                    // so the track selector picks up the speed stored on the line above.
                    vx builder = new vx(mediaItemHolder);
                    builder.P = controller.shouldUseTunneling();
                    selector.n(new wx(builder));
                }
            } else {
                // This path switches between normal and non-normal speed by reloading the media at
                // newSpeed, not by changing the running player.
                viewModel.reloadMedia(newSpeed);
            }
        }
        // The dialog is dismissed after any non-null item, including one that parsed to no speed.
        Dialog dialog = playerFragment.sideMenuDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return UnitValue.INSTANCE;
    }
}
