// Stand-in for the AndroidX ConstraintLayout Flow helper, written from its callers.
/*
 * A zero-size child of a ConstraintLayout whose maxElementsWrap (0 for no limit) caps how many
 * elements the layout puts in one row.
 */
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Flow extends View {
    public int maxElementsWrap;

    public Flow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setMaxElementsWrap(int max) {
        maxElementsWrap = Math.max(max, 0);
        if (getParent() != null) {
            getParent().requestLayout();
        }
    }
}
