/*
 * Routes Drawable.Callback events to one of three targets chosen by kind. The targets are a
 * ThumbDrawableView, which re-issues them as its own invalidate and scheduling calls; an optional
 * plain Drawable.Callback, which gets scheduling calls only; or a PlayerOverlayController, whose
 * seek bar handles them. All three callback methods switch on the same kind values, so a new kind
 * must be added to every switch.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackWrapper implements Drawable.Callback {
    /**
     * 0 selects ThumbDrawableView, 1 the forwarding callback, and any other value
     * PlayerOverlayController; target must be of the matching type or the casts fail.
     */
    public final byte kind;
    /**
     * Not final, so a kind-1 wrapper built with the no-argument constructor can be given its
     * forwarding callback later; until then scheduling calls are dropped.
     */
    public Object target;

    public DrawableCallbackWrapper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void clearDrawable(Drawable drawable) {
    }

    /**
     * For kind 1, invalidation is swallowed. For the controller, the seek bar redraws first and
     * the seek hint is refreshed after it.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.kind) {
            case 0:
                ((ThumbDrawableView) this.target).invalidateSelf();
                return;
            case 1:
                return;
            default:
                // getClass here only forces a NullPointerException for a null drawable.
                drawable.getClass();
                PlayerOverlayController playerOverlayController = (PlayerOverlayController) this.target;
                playerOverlayController.seekBar.invalidateDrawable(drawable);
                playerOverlayController.updateSeekHint();
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.kind) {
            case 0:
                ((ThumbDrawableView) this.target).scheduleSelf(runnable, when);
                return;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            default:
                drawable.getClass();
                runnable.getClass();
                ((PlayerOverlayController) this.target).seekBar.scheduleDrawable(drawable, runnable, when);
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ThumbDrawableView) this.target).unscheduleSelf(runnable);
                return;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                drawable.getClass();
                runnable.getClass();
                ((PlayerOverlayController) this.target).seekBar.unscheduleDrawable(drawable, runnable);
                return;
        }
    }

    /**
     * Leaves target null, so both forwarding paths skip their call until it is set.
     */
    public DrawableCallbackWrapper() {
        this.kind = 1;
    }
}
