// Stand-in for the producer lambdas of an activity's view-model delegate, written from its callers.
// By kind, 0 the activity's default factory, 1 its store, 2 its creation extras.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelProducer implements Function0 {
    public final hn activity;
    public final byte kind;

    public ViewModelProducer(hn activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
