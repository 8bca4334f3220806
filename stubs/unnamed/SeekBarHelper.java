// Stand-in for the AppCompat seek bar helper, written from its callers.
/*
 * Draws a seek bar's tick marks itself: applyAttributes takes the android:tickMark drawable
 * (thumb) from the bar's attributes, and draw puts one at each step of a discrete bar.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarHelper {
    public final SeekBar seekBar;
    public Drawable thumb;

    public SeekBarHelper(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray values = seekBar.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.tickMark}, defStyleAttr, 0);
        thumb = values.getDrawable(0);
        values.recycle();
        if (thumb != null) {
            seekBar.setTickMark(null);
            thumb.setCallback(seekBar);
            if (thumb.isStateful()) {
                thumb.setState(seekBar.getDrawableState());
            }
        }
    }

    public final void draw(Canvas canvas) {
        int steps = seekBar.getMax() - seekBar.getMin();
        if (thumb == null || steps <= 1) {
            return;
        }
        int halfWidth = Math.max(1, thumb.getIntrinsicWidth() / 2);
        int halfHeight = Math.max(1, thumb.getIntrinsicHeight() / 2);
        thumb.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) steps;
        int saved = canvas.save();
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2f);
        for (int i = 0; i <= steps; i++) {
            thumb.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saved);
    }
}
