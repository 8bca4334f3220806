/*
 * Ties an image request's job and scope to its target's view, keeping one registered disposable
 * per view in the holder from MathUtil.holderOf. start attaches this object and the target to the
 * scope, then replaces whatever disposable the holder had, cancelling that one's job and detaching
 * it and its target from its own scope. restart makes the same replacement only when the view is
 * not attached to a window and then throws CancellationException; onDestroy clears the holder.
 */
package unnamed;

import coil3.target.ImageViewTarget;

import java.util.concurrent.CancellationException;

public final class ViewTargetDisposable implements Disposable, LifecycleObserver {
    /**
     * Cancelled when a newer disposable replaces this one in the view's holder.
     */
    public final Deferred job;
    public final CacheHandle cacheHandle;
    public final ImageRequest request;
    /**
     * May be null, in which case no attaching, detaching or awaiting takes place.
     */
    public final Job scope;
    public final ImageViewTarget target;

    @Override
    public final void restart() {
        ImageViewTarget imageViewTarget = this.target;
        // An attached view needs nothing done, so the method returns before touching the holder.
        if (((ViewTarget) imageViewTarget).getView().isAttachedToWindow()) {
            return;
        }
        ViewTargetHolder holder = MathUtil.holderOf(((ViewTarget) imageViewTarget).getView());
        ViewTargetDisposable viewTargetDisposable = holder.disposable;
        if (viewTargetDisposable != null) {
            Job job = viewTargetDisposable.scope;
            viewTargetDisposable.job.cancel(null);
            ImageViewTarget previousTarget = viewTargetDisposable.target;
            if (previousTarget != null && job != null) {
                job.detach(previousTarget);
            }
            if (job != null) {
                job.detach(viewTargetDisposable);
            }
        }
        // The holder points to this disposable before the exception is thrown, so a later
        // replacement can still cancel this job.
        holder.disposable = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void start() {
        Job job = this.scope;
        if (job != null) {
            job.attach(this);
        }
        ImageViewTarget imageViewTarget = this.target;
        // The target is detached before it is attached, so its registration with the scope is
        // renewed rather than only added.
        if (imageViewTarget != null && job != null) {
            job.detach(imageViewTarget);
            job.attach(imageViewTarget);
        }
        ViewTargetHolder holder = MathUtil.holderOf(((ViewTarget) imageViewTarget).getView());
        ViewTargetDisposable viewTargetDisposable = holder.disposable;
        // The previous disposable's scope is read before its job is cancelled, and its target is
        // detached before the disposable itself.
        if (viewTargetDisposable != null) {
            Job previousScope = viewTargetDisposable.scope;
            viewTargetDisposable.job.cancel(null);
            ImageViewTarget previousTarget = viewTargetDisposable.target;
            if (previousTarget != null && previousScope != null) {
                previousScope.detach(previousTarget);
            }
            if (previousScope != null) {
                previousScope.detach(viewTargetDisposable);
            }
        }
        holder.disposable = this;
    }

    @Override
    public final void dispose() {
    }

    public ViewTargetDisposable(CacheHandle cacheHandle, ImageRequest request, ImageViewTarget target, Job scope, Deferred job) {
        this.cacheHandle = cacheHandle;
        this.request = request;
        this.target = target;
        this.scope = scope;
        this.job = job;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final Object awaitResult(AwaitContext awaitContext) {
        // With a scope, waiting is left to Preconditions.awaitJob; without one the result is
        // UnitValue.INSTANCE at once.
        Job job = this.scope;
        if (job != null) {
            return Preconditions.awaitJob(job, awaitContext);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Clearing the holder on destroy ends its link to this view's disposable once the
        // lifecycle ends.
        MathUtil.holderOf(((ViewTarget) this.target).getView()).clear();
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
