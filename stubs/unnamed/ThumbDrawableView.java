// Stand-in for the app's drawable base taking inner drawables' callbacks, written from its callers.
/*
 * Base of the seek bar thumb: a DrawableCallbackWrapper of kind 0 hands an inner drawable's
 * invalidate and scheduling calls to this drawable's own.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ThumbDrawableView extends Drawable {
}
