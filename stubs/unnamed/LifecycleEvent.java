// Stand-in for the AndroidX lifecycle event, written from its callers.
// The events a lifecycle sends its observers; target() is the state an event leads to.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public final LifecycleState target() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    // The event that raises an observer from the given state, or null at the top.
    public static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    // The event that lowers an observer from the given state, or null at the bottom.
    public static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case RESUMED:
                return ON_PAUSE;
            case STARTED:
                return ON_STOP;
            case CREATED:
                return ON_DESTROY;
            default:
                return null;
        }
    }
}
