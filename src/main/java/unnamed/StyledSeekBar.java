package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.renlevan.pawplay.R;

public final class StyledSeekBar extends SeekBar {
    public final SeekBarHelper helper;

    public StyledSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        // Runs before the helper exists, so the theme check comes before any attribute is read.
        ThemeHelper.checkTheme(this, getContext());
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.helper = seekBarHelper;
        seekBarHelper.applyAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        Drawable drawable = seekBarHelper.thumb;
        // Invalidates only when setState reports that the drawable actually changed, so state
        // changes that leave the thumb as it was cause no redraw.
        if (drawable != null && drawable.isStateful() && drawable.setState(seekBarHelper.seekBar.getDrawableState())) {
            seekBarHelper.seekBar.invalidateDrawable(drawable);
        }
    }

    @Override // android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.thumb;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.helper.draw(canvas);
    }
}
