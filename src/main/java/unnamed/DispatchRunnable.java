/*
 * Runnable whose run method picks one of many unrelated jobs by a kind byte and casts the stored
 * target to the type that job expects, so a mismatched pair fails with ClassCastException only
 * when run executes. Kinds 0 and 10 repost this same object, kind 0 on the view's next animation
 * frame and kind 10 on the view model's main handler, and so keep polling until their stop
 * condition holds. Kind 13 calls runTasks, which takes tasks from a uy1 runner under its lock and
 * runs them on the current thread until none remain. The other kinds are one-shot UI steps on
 * bottom sheets, fast scrollers, drawables, list views, search fields, layout managers and toolbar
 * menus.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 13 each have their own case; any other value is handled by the Toolbar branch.
     */
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /** Runs queued tasks until the runner has none left. */
    private final void runTasks() {
        try {
            uy1 runner = (uy1) this.target;
            qy1 task;
            // g is raised and the first task is taken in one synchronized block on the runner;
            // with no task the method returns at once.
            synchronized (runner) {
                runner.g++;
                task = runner.b();
            }
            if (task == null) {
                return;
            }
            Thread currentThread = Thread.currentThread();
            // The thread's original name is saved so it can be put back on every exit, normal or
            // failing.
            String name = currentThread.getName();
            while (true) {
                finished: {
                    Throwable failure;
                    failed: {
                        Logger logger;
                        ty1 queue;
                        boolean loggable;
                        long startNanos;
                        try {
                            // While a task runs, the thread carries the task's a name.
                            currentThread.setName(task.a);
                            logger = ((uy1) this.target).b;
                            queue = task.c;
                            queue.getClass();
                            // Timing is measured only when FINE logging is on; otherwise
                            // startNanos is -1 and is never read.
                            loggable = logger.isLoggable(Level.FINE);
                            if (loggable) {
                                startNanos = System.nanoTime();
                                p71.r(logger, task, queue, "starting");
                            } else {
                                startNanos = -1L;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        long delayNanos;
                        try {
                            // The value returned by the task is the delay handed back to the
                            // runner with true, to reschedule it.
                            delayNanos = task.a();
                        } catch (Throwable th) {
                            try {
                                if (loggable) {
                                    p71.r(logger, task, queue, "failed a run in " + p71.l(System.nanoTime() - startNanos));
                                }
                                // The failure is logged, then rethrown into the failed block,
                                // which hands the task back with -1 and false.
                                throw th;
                            } catch (Throwable th2) {
                                failure = th2;
                                break failed;
                            }
                        }
                        if (loggable) {
                            try {
                                p71.r(logger, task, queue, "finished run in " + p71.l(System.nanoTime() - startNanos));
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        try {
                            uy1 taskRunner = (uy1) this.target;
                            qy1 nextTask;
                            synchronized (taskRunner) {
                                // Rescheduling the finished task and taking the next one share one
                                // lock. The loop then runs the next task without restoring the
                                // thread name in between.
                                taskRunner.a(task, delayNanos, true);
                                nextTask = taskRunner.b();
                            }
                            if (nextTask != null) {
                                task = nextTask;
                                continue;
                            }
                            break finished;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    try {
                        uy1 taskRunner = (uy1) this.target;
                        synchronized (taskRunner) {
                            taskRunner.a(task, -1L, false);
                        }
                        // Any failure other than an interrupt is rethrown after the name is
                        // restored by the catch below.
                        if (!(failure instanceof InterruptedException)) {
                            throw failure;
                        }
                        // An interrupt is swallowed but the thread's interrupt flag is set again,
                        // so callers further up can still see it.
                        Thread.currentThread().interrupt();
                    } catch (Throwable th) {
                        currentThread.setName(name);
                        throw th;
                    }
                }
                currentThread.setName(name);
                return;
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables leave run, which declares none, without wrapping
            // them.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                rq0 autoScroll = (rq0) this.target;
                e10 targetView = autoScroll.o;
                fd scroller = autoScroll.m;
                if (autoScroll.z) {
                    // On the first step of a scroll, d and e are set to the current time, f to -1
                    // and g to 0.5.
                    if (autoScroll.x) {
                        autoScroll.x = false;
                        long startTime = scroller.d = AnimationUtils.currentAnimationTimeMillis();
                        scroller.f = -1L;
                        scroller.e = startTime;
                        scroller.g = 0.5F;
                    }
                    // Scrolling stops once f has been set and more than h ms have passed since f,
                    // or when e() returns false.
                    if (scroller.f > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.f + scroller.h || !autoScroll.e()) {
                        autoScroll.z = false;
                    } else {
                        // A single cancel event makes the target view drop any touch it is
                        // tracking before the list starts moving.
                        if (autoScroll.y) {
                            autoScroll.y = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // An e of 0 means the timing fields were never set.
                        if (scroller.e == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.a(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.e;
                        scroller.e = currentAnimationTimeMillis;
                        // The factor 4v − 4v² peaks at 1 when v is 0.5. E.g. 16 ms elapsed, v 0.5
                        // and c 2 give a delta of 16 × 1 × 2 = 32.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.c);
                        autoScroll.B.scrollListBy(delta);
                        WeakHashMap viewCompatMap = z62.a;
                        // Reposting itself makes this run once per animation frame until the stop
                        // condition above sets z to false.
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 1: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((q40) this.target).m;
                byte state = bottomSheetBehavior.s;
                // Only an s of 2 is reset to 0; any other value is left as it is.
                if (state == 2 && state != 0) {
                    bottomSheetBehavior.s = 0;
                }
                return;
            }
            case 2:
                try {
                    hn.g((hn) this.target);
                } catch (IllegalStateException e) {
                    // Only these two exact framework messages are swallowed; any other
                    // IllegalStateException or NullPointerException from hn.g is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                return;
            case 3: {
                p5 drawable = (p5) this.target;
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            }
            case 4: {
                e10 listView = (e10) this.target;
                // Clearing x and then refreshing the drawable state lets the list redraw without
                // it.
                listView.x = null;
                listView.drawableStateChanged();
                return;
            }
            case 5: {
                e80 fastScroller = (e80) this.target;
                ValueAnimator valueAnimator = fastScroller.z;
                byte animationState = fastScroller.A;
                // State 1 first cancels the running animation; state 2 starts the fade directly;
                // any other state does nothing.
                if (animationState == 1) {
                    valueAnimator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                // The fade goes from the current animated value to 0 over 500 ms, with state 3
                // marking it as running.
                fastScroller.A = (byte) 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 6: {
                db0 playerFragment = (PlayerFragment) this.target;
                if (playerFragment.V != null) {
                    playerFragment.b();
                }
                return;
            }
            case 7:
                ((tb0) this.target).A(true);
                return;
            case 8: {
                z31 liveData = (z31) this.target;
                Object pending;
                // The pending value is taken and f is reset to z31.k under lock a, and h is called
                // after the lock is released.
                synchronized (liveData.a) {
                    pending = liveData.f;
                    liveData.f = z31.k;
                }
                liveData.h(pending);
                return;
            }
            case 9:
                ((lr0) this.target).f();
                return;
            case 10: {
                VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) this.target;
                d70 exoPlayerImpl = videoPlayerViewModel.playerController.player;
                // With no player nothing is reposted, which ends this polling loop.
                if (exoPlayerImpl != null) {
                    if (exoPlayerImpl.q0() || exoPlayerImpl.p0()) {
                        // Runs runPeriodicCheck at most once per 15 s; e.g. a last run at 10000 ms
                        // and a current time of 25000 ms trigger the next one and store 25000.
                        if (videoPlayerViewModel.shouldCheckAd && exoPlayerImpl.q0() && SystemClock.elapsedRealtime() - videoPlayerViewModel.seekTarget >= 15000L) {
                            videoPlayerViewModel.seekTarget = SystemClock.elapsedRealtime();
                            videoPlayerViewModel.runPeriodicCheck();
                        }
                        // A positive trackIndex is reset to 0 once 30 s have passed since the time
                        // stored in durationMs.
                        if (videoPlayerViewModel.trackIndex > 0 && exoPlayerImpl.q0() && SystemClock.elapsedRealtime() - videoPlayerViewModel.durationMs >= 30000L) {
                            videoPlayerViewModel.trackIndex = 0;
                        }
                        // While isScaled is set, only the playback position is published and the
                        // a0 position is not.
                        if (!videoPlayerViewModel.isScaled) {
                            videoPlayerViewModel.mutablePosition.h(exoPlayerImpl.a0());
                        }
                        videoPlayerViewModel.mutablePlaybackPosition.h(exoPlayerImpl.Q());
                        // Once speedLocked is set the video format is no longer re-read here.
                        if (!videoPlayerViewModel.speedLocked) {
                            exoPlayerImpl.R0();
                            qa0 videoFormat = exoPlayerImpl.T;
                            if (videoFormat != null) {
                                videoPlayerViewModel.onVideoFormatChanged(videoFormat);
                            }
                        }
                    }
                    // The repost happens even when neither q0 nor p0 holds, so polling goes on
                    // while playback is stopped; the interval is 200 ms when scaled, 1000 ms in
                    // fullscreen, otherwise 3000 ms.
                    videoPlayerViewModel.mainHandler.postDelayed(this, videoPlayerViewModel.isScaled ? 200L : videoPlayerViewModel.isFullscreen ? 1000L : 3000L);
                }
                return;
            }
            case 11: {
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // r marks a keyboard request that has not been made yet, and it is cleared after
                // the request is sent.
                if (searchAutoComplete.r) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.r = false;
                }
                return;
            }
            case 12:
                ((StaggeredGridLayoutManager) this.target).A0();
                return;
            case 13:
                runTasks();
                return;
            default: {
                // Does nothing when the toolbar has no menu view or the menu view has no
                // presenter.
                ActionMenuView actionMenuView = ((Toolbar) this.target).m;
                if (actionMenuView != null) {
                    y2 menuPresenter = actionMenuView.F;
                    if (menuPresenter != null) {
                        menuPresenter.l();
                    }
                }
                return;
            }
        }
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so no throws clause is needed. The method never returns
        // normally; the RuntimeException return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
