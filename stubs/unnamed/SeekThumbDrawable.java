// Stand-in for the app's seek bar thumb drawable, written from its callers.
/*
 * A round thumb that grows while the seek bar is focused or pressed, animating between sizes;
 * suspended stops the animation, and jumpToCurrentState snaps to the size of the current state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.SystemClock;

public final class SeekThumbDrawable extends ThumbDrawableView implements Runnable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;
    public boolean suspended;
    public float radius;
    public float targetRadius;

    public SeekThumbDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        radius = targetRadius = 6 * density;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean large = false;
        for (int value : state) {
            large |= value == android.R.attr.state_focused || value == android.R.attr.state_pressed;
        }
        float target = (large ? 9 : 6) * density;
        if (target == targetRadius) {
            return false;
        }
        targetRadius = target;
        if (suspended) {
            jumpToCurrentState();
        } else {
            unscheduleSelf(this);
            scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        }
        return true;
    }

    /** One animation frame: a third of the way to the target size. */
    @Override
    public void run() {
        float step = (targetRadius - radius) / 3;
        radius = Math.abs(step) < 0.25f ? targetRadius : radius + step;
        invalidateSelf();
        if (radius != targetRadius && !suspended) {
            scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        }
    }

    @Override
    public void jumpToCurrentState() {
        unscheduleSelf(this);
        radius = targetRadius;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (18 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (18 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
