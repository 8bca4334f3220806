/*
 * The player's standalone clock: a TextClock whose digits are drawn with a dark outline under the
 * fill, so the time stays readable over bright video.
 */
package com.renlevan.pawplay.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextClock;

public class OutlineTextClock extends TextClock {
    public boolean drawingOutline;

    public OutlineTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void invalidate() {
        // Swapping the colour while drawing the outline must not schedule another draw.
        if (!drawingOutline) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        ColorStateList colors = getTextColors();
        drawingOutline = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(Math.max(2f, getTextSize() / 8f));
        setTextColor(Color.BLACK);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(colors);
        drawingOutline = false;
        super.onDraw(canvas);
    }
}
