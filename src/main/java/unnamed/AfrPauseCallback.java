/*
 * Handed to the auto-frame-rate state when a mode switch is requested: the preferences
 * (afr_pause_ms) and the player fragment whose playback pauses during the switch.
 */
package unnamed;

public final class AfrPauseCallback {
    public final Object prefsHolder;
    public final Object player;
    public final byte kind;

    public AfrPauseCallback(Object prefsHolder, Object player, byte kind) {
        this.prefsHolder = prefsHolder;
        this.player = player;
        this.kind = kind;
    }
}
