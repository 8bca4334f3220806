/*
 * The view model's holder of its player controller, as the player fragment reads it
 * (playerHolder.player).
 */
package unnamed;

public final class CoroutineEngine {
    public final PlayerController player;

    public CoroutineEngine(PlayerController player) {
        this.player = player;
    }
}
