// Stand-in for the media3 SubtitleView, written from its callers.
/*
 * Shows the current subtitle cues over the video: their texts, one per line, centred at the
 * bottom, raised by the bottom padding fraction of the view's height, outlined for contrast. A
 * cue that is a CharSequence shows as it is, any other cue as its toString().
 */
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class SubtitleView extends FrameLayout {
    public final TextView text;
    public float bottomPaddingFraction = 0.08f;

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        text.setTextColor(Color.WHITE);
        text.setShadowLayer(4f, 0f, 0f, Color.BLACK);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setCues(List cues) {
        SpannableStringBuilder lines = new SpannableStringBuilder();
        if (cues != null) {
            for (Object cue : cues) {
                if (lines.length() > 0) {
                    lines.append('\n');
                }
                lines.append(cue instanceof CharSequence ? (CharSequence) cue : String.valueOf(cue));
            }
        }
        text.setText(lines);
        text.setVisibility(lines.length() == 0 ? GONE : VISIBLE);
    }

    public void setBottomPaddingFraction(float fraction) {
        bottomPaddingFraction = fraction;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = MeasureSpec.getSize(heightSpec);
        // The cue text is 5.33 % of the view's height, as in the player's default style.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(1f, height * 0.0533f));
        ((LayoutParams) text.getLayoutParams()).bottomMargin = (int) (height * bottomPaddingFraction);
        super.onMeasure(widthSpec, heightSpec);
    }
}
