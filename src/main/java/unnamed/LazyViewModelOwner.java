/*
 * Supplies the lifecycle, saved-state registry and view-model store for a BaseFragment, and
 * creates the lifecycle and saved-state parts lazily. The first call to getLifecycle,
 * getSavedState or getSavedStateRegistry runs ensureInitialized, which builds the
 * LifecycleRegistry, restores saved state and then runs the initializer once. View-model lookups
 * prefer the fragment's own store and otherwise build and cache a ViewModelFactory, while creation
 * extras name this object as the registry owner.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

public final class LazyViewModelOwner implements ViewModelStoreProvider, StateOwner, RegistryOwner {
    public final BaseFragment fragment;
    /**
     * Runs exactly once, after saved state has been restored.
     */
    public final DeferredFragmentAction initializer;
    /**
     * Null until ensureInitialized runs; this null check is the only guard against building
     * everything twice.
     */
    public LifecycleRegistry lifecycleRegistry = null;
    public ViewModelStore viewModelStore;
    public Config savedStateController = null;
    public final SavedStateRegistry savedStateRegistry;

    public LazyViewModelOwner(BaseFragment baseFragment, SavedStateRegistry savedStateRegistry, DeferredFragmentAction deferredFragmentAction) {
        this.fragment = baseFragment;
        this.savedStateRegistry = savedStateRegistry;
        this.initializer = deferredFragmentAction;
    }

    @Override
    public final Config getSavedState() {
        ensureInitialized();
        return (Config) this.savedStateController.state;
    }

    public final void addObserver(LifecycleObserver object) {
        // Does not call ensureInitialized, so one of the getters must have run first or
        // lifecycleRegistry is still null.
        this.lifecycleRegistry.addObserver(object);
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        this.lifecycleRegistry.handleEvent(event);
    }

    @Override // unnamed.ViewModelStoreProvider
    public final ViewModelStore getViewModelStore() {
        BaseFragment baseFragment = this.fragment;
        ViewModelStore fragmentStore = baseFragment.getViewModelStore();
        // A store other than the fragment's defaultFactory is adopted and cached, replacing any
        // factory built earlier.
        if (fragmentStore != baseFragment.defaultFactory) {
            this.viewModelStore = fragmentStore;
            return fragmentStore;
        }
        ViewModelStore current = this.viewModelStore;
        if (current == null) {
            Context applicationContext = baseFragment.requireContext().getApplicationContext();
            // Unwrap context wrappers until the Application is found.
            Application application = null;
            // Stops at the first Application in the wrapper chain; if the chain ends first,
            // application stays null and the factory receives null.
            while (applicationContext instanceof ContextWrapper) {
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                    break;
                }
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
            ViewModelStore created = new ViewModelFactory(application, baseFragment, baseFragment.defaultArgs);
            this.viewModelStore = created;
            return created;
        }
        return current;
    }

    @Override // unnamed.ViewModelStoreProvider
    public final CreationExtras getDefaultViewModelCreationExtras() {
        BaseFragment baseFragment = this.fragment;
        Context applicationContext = baseFragment.requireContext().getApplicationContext();
        Application application = null;
        while (applicationContext instanceof ContextWrapper) {
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            }
            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
        }
        // A new extras map is built on every call; the owner and registry entries are always
        // added, the application and args entries only when present.
        CreationExtras builder = new CreationExtras();
        Map map = builder.extras;
        if (application != null) {
            map.put(ViewModelKeys.APPLICATION_KEY, application);
        }
        map.put(LanguageNames.OWNER_KEY, baseFragment);
        map.put(LanguageNames.REGISTRY_KEY, this);
        Bundle bundle = baseFragment.defaultArgs;
        if (bundle != null) {
            map.put(LanguageNames.ARGS_KEY, bundle);
        }
        return builder;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return this.savedStateRegistry;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            StateProvider provider = new StateProvider(this, new ReportScheduler(this, (byte) 22));
            this.savedStateController = new Config(provider);
            // Restore runs before the initializer, so the initializer already sees restored state.
            this.savedStateController.performRestore();
            this.initializer.run();
        }
    }
}
