// Stand-in for the player state value sent to player listeners, written from its callers.
package unnamed;

public final class StateValue {
    public final int state;

    public StateValue(int state) {
        this.state = state;
    }
}
