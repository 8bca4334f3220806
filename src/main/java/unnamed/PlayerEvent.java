/*
 * Back handling registered with the back dispatcher: kind 2 hands back to the settings screen's
 * handler; kind 3 (player) closes the track strip, else hides the controls, else leaves the
 * player.
 */
package unnamed;

public final class PlayerEvent extends BackCallback {
    public final Object owner;
    public final byte kind;

    public PlayerEvent(Object owner, byte kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (kind == 2) {
            ((SettingsUiUpdater) owner).invoke(this);
            return;
        }
        PlayerFragment fragment = (PlayerFragment) owner;
        PlayerOverlayController controls = fragment.controls;
        if (Boolean.TRUE.equals(fragment.getSettingsViewModel().panelVisible.d())) {
            fragment.getSettingsViewModel().close();
        } else if (controls != null && controls.isControlsVisible()) {
            controls.hideControls();
        } else {
            fragment.requireActivity().finish();
        }
    }
}
