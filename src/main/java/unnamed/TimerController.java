/*
 * Auto-close timer of the player's settings panel: start() (re)schedules the SETTINGS action five
 * seconds ahead as a job in the fragment's view scope; when it fires, AppActionCoroutine kind 7
 * runs cacheCleaner (SETTINGS) or trimScheduler (CONTROLS). Key presses (m) and touches
 * (restartTimer) push it back while it is pending; cancelTimer, pause and stop drop it.
 */
package unnamed;

public class TimerController {
    public PlayerFragment fragment;
    public Object pendingJob;
    public Object pendingAction;
    public Runnable trimScheduler;
    public CacheCleaner cacheCleaner;

    public final void bind(PlayerFragment fragment) {
        this.fragment = fragment;
        this.trimScheduler = fragment.hideControlsTask;
        this.cacheCleaner = new CacheCleaner(fragment, (byte) 4);
    }

    public final void start() {
        cancelTimer();
        pendingAction = TimerAction.SETTINGS;
        pendingJob = AnimUtils.launch(ContentTypes.scopeOf(fragment.getViewLifecycleOwner()), null,
                new AppActionCoroutine(this, TimerAction.SETTINGS, null, (byte) 7), 3);
    }

    public final void restartTimer() {
        start();
    }

    public final void m() {
        if (pendingAction != null) {
            start();
        }
    }

    public final void cancelTimer() {
        Cancellable job = (Cancellable) pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        pendingJob = null;
        pendingAction = null;
    }

    public final void pause() {
        cancelTimer();
    }

    public final void stop() {
        cancelTimer();
    }
}
