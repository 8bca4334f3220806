// Stand-in for the shrunk name of the activity's LifecycleRegistry, written from its callers.
// Field c mirrors the state for callers that read it under this name.
package unnamed;

public final class op0 extends LifecycleRegistry {
    public LifecycleState c = LifecycleState.INITIALIZED;

    public op0(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public final void onStateSet(LifecycleState state) {
        this.c = state;
    }
}
