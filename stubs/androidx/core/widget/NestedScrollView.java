// Stand-in for the AndroidX NestedScrollView, written from its callers.
/*
 * A vertical scroll container; getScrollRange is how far its content can scroll, v scrolls by a
 * delta (smoothly or at once). Its accessibility delegate offers scroll actions.
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.NestedScrollViewAccessibilityDelegate;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAccessibilityDelegate(new NestedScrollViewAccessibilityDelegate().bridge);
    }

    public final int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        return Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    public final void v(int dx, int dy, boolean smooth) {
        if (smooth) {
            smoothScrollBy(dx, dy);
        } else {
            scrollBy(dx, dy);
        }
    }
}
