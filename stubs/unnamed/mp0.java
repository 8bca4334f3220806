// Stand-in for the AndroidX SavedStateRegistryOwner, written from its callers.
package unnamed;

public interface mp0 extends co1 {
    SavedStateRegistry getSavedStateRegistry();
}
