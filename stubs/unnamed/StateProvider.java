// Stand-in for the AndroidX SavedStateRegistryController source, written from its callers.
// The view lifecycle owner's saved-state controller (Config) hands restoring on to it: the first
// restore runs the attach step (which adds the Recreator to the owner's lifecycle), then the
// bundle goes to the owner's SavedStateRegistry.
package unnamed;

import android.os.Bundle;

public final class StateProvider {
    public final RegistryOwner owner;
    public final ReportScheduler attach;
    public boolean attached;

    public StateProvider(RegistryOwner owner, ReportScheduler attach) {
        this.owner = owner;
        this.attach = attach;
    }

    public final void performRestore(Bundle bundle) {
        if (!this.attached) {
            this.attached = true;
            this.attach.invoke();
        }
        this.owner.getSavedStateRegistry().performRestore(bundle);
    }
}
