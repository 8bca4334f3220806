// Stand-in for the shrunk name of the lifecycle state, written from its callers.
// The same constants as LifecycleState, so op0.c compares against them.
package unnamed;

public final class gp0 {
    public static final LifecycleState STARTED = LifecycleState.STARTED;
}
