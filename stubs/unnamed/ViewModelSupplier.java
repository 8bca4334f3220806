// Stand-in for the producer lambdas of view-model delegates, written from their callers.
// For an activity, by kind: 0 and 3 its default factory, 1 and 4 its store, 2 and 5 its creation
// extras. For a fragment with a lazy owner: the owner's default factory, or the fragment's when
// the owner has none.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final byte kind;
    public final hn activity;
    public final db0 fragment;
    public final Lazy owner;

    public ViewModelSupplier(hn activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = null;
        this.owner = null;
    }

    public ViewModelSupplier(db0 fragment, Lazy owner, byte kind) {
        this.kind = kind;
        this.activity = null;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.fragment != null) {
            Object target = this.owner.getValue();
            if (target instanceof hn) {
                return ((hn) target).getDefaultViewModelProviderFactory();
            }
            if (target instanceof db0) {
                return ((db0) target).getDefaultViewModelProviderFactory();
            }
            return this.fragment.getDefaultViewModelProviderFactory();
        }
        switch (this.kind) {
            case 0:
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
