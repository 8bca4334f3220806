// Stand-in for the AndroidX saved-state Recreator, written from its callers.
// Added to an owner's lifecycle when its saved state is attached; on ON_CREATE it takes back the
// state kept for recreation and leaves the lifecycle.
package unnamed;

public final class oh1 implements LifecycleListener {
    public final mp0 owner;
    public final byte kind;

    public oh1(mp0 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_CREATE) {
            return;
        }
        this.owner.getLifecycle().removeObserver(this);
        this.owner.getSavedStateRegistry().consumeRestoredStateForKey("recreator");
    }
}
