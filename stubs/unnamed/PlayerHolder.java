// Stand-in for a holder whose player is released on flush, written from its callers.
package unnamed;

public final class PlayerHolder {
    public final Released player;

    public PlayerHolder(Released player) {
        this.player = player;
    }

    public interface Released {
        void release();
    }
}
