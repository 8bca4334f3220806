// Stand-in for the AndroidX ViewModelStore and its default factory, written from its callers.
// One class serves both roles, as the callers type it: the store keeps an owner's view models by
// key and clears them when the owner is gone for good; create() builds a view model with its
// (Application) constructor when it has one, else with its no-argument constructor. g is the
// "state saved" flag of a fragment manager's store.
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ViewModelStore {
    public final LinkedHashMap<String, e72> map = new LinkedHashMap<>();
    public boolean g;

    public final void put(String key, e72 viewModel) {
        e72 old = this.map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final void clear() {
        ArrayList<e72> all = new ArrayList<>(this.map.values());
        this.map.clear();
        for (e72 viewModel : all) {
            viewModel.clear();
        }
    }

    public Application application(CreationExtras extras) {
        return extras == null ? null : (Application) extras.extras.get(ViewModelKeys.APPLICATION_KEY);
    }

    public e72 create(Class type, CreationExtras extras) {
        try {
            Application application = application(extras);
            for (Constructor constructor : type.getConstructors()) {
                Class[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0] == Application.class) {
                    if (application == null) {
                        throw new IllegalStateException("No Application to create " + type.getName());
                    }
                    return (e72) constructor.newInstance(application);
                }
            }
            return (e72) type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type.getName(), e);
        }
    }
}
