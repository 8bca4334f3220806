// Stand-in for the shrunk name of the AndroidX Fragment, written from its callers.
// V is the fragment's root view; b() has its manager run pending transactions; the default
// view-model factory is its own or its activity's.
package unnamed;

import android.view.View;

public abstract class db0 {
    public View V;

    public abstract void b();

    public abstract ViewModelStore getDefaultViewModelProviderFactory();
}
