// Stand-in for two view-model pieces, written from their callers.
// The SavedStateViewModelFactory built with (Application, owner, arguments), and the producer
// lambdas of the player fragment's view-model delegates, picked by kind: 0 the activity's store, 1
// the activity's creation extras, 2 the activity's default factory (the player view model is the
// activity's), 3 and 4 the owner of the settings and update view models (the fragment itself).
package unnamed;

import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory extends ViewModelStore implements Function0 {
    public final byte kind;
    public final BaseFragment fragment;
    public final Application app;
    public final Object owner;
    public final Bundle args;

    public ViewModelFactory(BaseFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.app = null;
        this.owner = null;
        this.args = null;
    }

    public ViewModelFactory(Application application, Object owner, Bundle args) {
        this.kind = -1;
        this.fragment = null;
        this.app = application;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final Application application(CreationExtras extras) {
        Application fromExtras = super.application(extras);
        return fromExtras != null ? fromExtras : this.app;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
