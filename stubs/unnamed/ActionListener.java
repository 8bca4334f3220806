// Stand-in for a per-listener player event, written from its callers.
/* An event that can also set a flag on its target (applyFlag); accept is ListenerEvent's. */
package unnamed;

public interface ActionListener extends ListenerEvent {
    default void applyFlag(Object target) {
    }
}
