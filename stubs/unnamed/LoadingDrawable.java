// Stand-in for the buffering indicator's indeterminate progress drawable, written from its callers.
/*
 * A white arc that turns once every 1.3 s and grows and shrinks as it turns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.os.SystemClock;

public final class LoadingDrawable extends i81 {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arc = new RectF();
    public final float density;

    public LoadingDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        arc.set(getBounds());
        arc.inset(inset, inset);
        float phase = (SystemClock.uptimeMillis() % 1300) / 1300f;
        float sweep = 30 + 240 * (float) Math.abs(Math.sin(Math.PI * phase));
        canvas.drawArc(arc, 360 * phase * 2, sweep, false, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (48 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (48 * density);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
