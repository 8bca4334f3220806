// Stand-in for the AndroidX VectorDrawableCompat instance, written from its callers.
/*
 * A drawable made from a vector constant state: it draws, sizes and tints as the platform
 * VectorDrawable it wraps.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class WrapperDrawableImpl extends Drawable {
    public VectorDrawable vectorDrawable;

    @Override
    public void draw(Canvas canvas) {
        vectorDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        vectorDrawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return vectorDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return vectorDrawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        vectorDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        vectorDrawable.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return vectorDrawable.getOpacity();
    }
}
