// Stand-in for the player type the event handler casts to, written from its callers.
/* The player object; everything it does is ExoPlayerImpl's. */
package unnamed;

public abstract class PlayerImpl extends ExoPlayerImpl {
    public PlayerImpl(m60 builder) {
        super(builder);
    }
}
