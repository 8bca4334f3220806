// Stand-in for the AndroidX SavedStateRegistry, written from its callers.
// Keeps the bundle an owner was restored from; each key can be taken once.
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistry {
    public Bundle restored;
    public boolean isRestored;

    public final void performRestore(Bundle bundle) {
        this.restored = bundle;
        this.isRestored = true;
    }

    public final Bundle consumeRestoredStateForKey(String key) {
        if (this.restored == null) {
            return null;
        }
        Bundle state = this.restored.getBundle(key);
        this.restored.remove(key);
        if (this.restored.isEmpty()) {
            this.restored = null;
        }
        return state;
    }
}
