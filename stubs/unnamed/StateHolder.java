// Stand-in for a holder whose owner's current state is sent to player listeners, written from its callers.
/* owner.state is the state sent. */
package unnamed;

public final class StateHolder {
    public final Owner owner;

    public StateHolder(StateValue state) {
        this.owner = new Owner(state);
    }

    public static final class Owner {
        public final StateValue state;

        Owner(StateValue state) {
            this.state = state;
        }
    }
}
