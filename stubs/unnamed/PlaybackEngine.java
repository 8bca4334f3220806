// Stand-in for the player type the action handler holds, written from its callers.
/* The player object; everything it does is ExoPlayerImpl's. */
package unnamed;

public abstract class PlaybackEngine extends PlayerEngine {
    public PlaybackEngine(m60 builder) {
        super(builder);
    }
}
