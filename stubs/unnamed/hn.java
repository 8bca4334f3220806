// Stand-in for the AndroidX ComponentActivity, written from its callers.
// The activity base: its lifecycle (p, also read as lifecycleRegistry) follows the framework's
// lifecycle callbacks; x is its activity-result registry (permission requests go through
// requestPermissions and come back to the registered callbacks); it keeps its view models across
// recreation and clears them when finished; back presses go to its BackDispatcher, whose fallback
// is the framework's own back handling (g).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Framework pre/post callbacks drive the lifecycle p, view models survive recreation through the
 * non-configuration instance, and back presses go to the dispatcher.
 */
public class hn extends Activity implements LifecycleOwner, ViewModelStoreProvider, TaskResult, Application.ActivityLifecycleCallbacks {
    public static final AtomicInteger w = new AtomicInteger();
    public final op0 p = new op0(this);
    public final op0 lifecycleRegistry = this.p;
    public final bn x = new bn(this);
    public ViewModelStore viewModelStore;
    public ViewModelStore defaultFactory;
    public final BackDispatcher backDispatcher = new BackDispatcher(this, this::frameworkBack);

    public hn() {
        registerActivityLifecycleCallbacks(this);
    }

    // The framework's back handling, the dispatcher's fallback when no callback takes the press.
    public static void g(hn activity) {
        activity.frameworkBack();
    }

    public final void frameworkBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        this.backDispatcher.onBackPressed();
    }

    public final BackDispatcher getBackDispatcher() {
        return this.backDispatcher;
    }

    public final BackDispatcher onBackPressedDispatcher() {
        return this.backDispatcher;
    }

    @Override
    public final op0 getLifecycle() {
        return this.p;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        if (this.viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            this.viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return this.viewModelStore;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        return this.viewModelStore;
    }

    /**
     * A fresh ViewModelStore here, unlike AndroidX, which returns a SavedStateViewModelFactory.
     */
    public final ViewModelStore getDefaultViewModelProviderFactory() {
        if (this.defaultFactory == null) {
            this.defaultFactory = new ViewModelStore();
        }
        return this.defaultFactory;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application is put in; AndroidX also adds saved-state and store owners and
        // intent extras as default args.
        CreationExtras extras = new CreationExtras();
        if (getApplication() != null) {
            extras.extras.put(ViewModelKeys.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Super runs on every result here; AndroidX calls it only when the registry did not take
        // the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent data = new Intent().putExtra(l3.PERMISSIONS, permissions).putExtra(l3.GRANT_RESULTS, grantResults);
        this.x.dispatchResult(requestCode, RESULT_OK, data);
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        this.p.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        this.p.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        this.p.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        this.p.handleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        this.p.handleEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        this.p.handleEvent(LifecycleEvent.ON_DESTROY);
        if (this.viewModelStore != null && !isChangingConfigurations()) {
            this.viewModelStore.clear();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
