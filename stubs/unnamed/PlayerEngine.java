// Stand-in for the player type the UI handler holds, written from its callers.
/* The player object; everything it does is ExoPlayerImpl's. */
package unnamed;

public abstract class PlayerEngine extends PlayerImpl {
    public PlayerEngine(m60 builder) {
        super(builder);
    }
}
