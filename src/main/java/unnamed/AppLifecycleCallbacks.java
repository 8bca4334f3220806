/*
 * Counts started activities to tell when the app enters and leaves the foreground. On the first
 * start it sets the service worker manager's foreground flag, launches a coroutine in the app
 * scope, and restarts the update check unless one is already running. When the count drops back to
 * zero, it clears the flag and cancels both the check and any download. The other callbacks only
 * null-check their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renlevan.pawplay.App;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final App app;
    public int startedCount;

    public AppLifecycleCallbacks(App app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        // Because this is a post-increment, only the change from 0 to 1 enters the block; opening
        // a second activity moves the count from 1 to 2 and skips it.
        if (this.startedCount++ == 0) {
            ((ServiceWorkerManager) this.app.serviceWorkerManagerLazy.getValue()).foreground = true;
            CoroutineScopeHolder scope = this.app.getAppCoroutineScope();
            AnimUtils.launch(scope.coroutineScope, null, new ScopeHolderCoroutine(scope, null, (byte) 1), 3);
            UpdateChecker checker = (UpdateChecker) this.app.primaryLazy.getValue();
            Cancellable job = checker.checkJob;
            // A running check is left alone. Otherwise checkedAt is reset to 0, the retry counter
            // goes up by one (an unset counter counts as 0), and a new check job is launched and
            // stored.
            if (job == null || !job.isActive()) {
                checker.checkedAt = 0L;
                LiveState retryCount = checker.mutableRetryCount;
                Integer count = (Integer) retryCount.getValue();
                retryCount.setValue((count != null ? count : 0) + 1);
                checker.checkJob = AnimUtils.launch(checker.scope, null, new AppActionCoroutine(checker, null, (byte) 16), 3);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        // The pre-decrement enters this block only when the last started activity stops, for
        // example when the count goes from 1 to 0.
        if (--this.startedCount == 0) {
            ((ServiceWorkerManager) this.app.serviceWorkerManagerLazy.getValue()).foreground = false;
            UpdateChecker checker = (UpdateChecker) this.app.primaryLazy.getValue();
            Cancellable checkJob = checker.checkJob;
            if (checkJob != null) {
                checkJob.cancel(null);
            }
            // Only the check job reference is cleared; downloadJob keeps its reference after being
            // cancelled.
            checker.checkJob = null;
            Cancellable downloadJob = checker.downloadJob;
            if (downloadJob != null) {
                downloadJob.cancel(null);
            }
        }
    }
}
