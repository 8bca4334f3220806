// Stand-in for the AndroidX ConstraintLayout, written from its callers.
/*
 * The player's control bar container: lays its visible children left to right and starts a new
 * row when a row is full or holds the most elements a Flow child allows (setMaxElementsWrap); a
 * child whose width is match_parent takes a whole row. Rows are centred; margins are kept.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Plain MarginLayoutParams here, so constraint attributes in the layout XML are not read;
        // AndroidX ConstraintLayout returns its own ConstraintLayout.LayoutParams, which hold
        // them.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    private int maxPerRow() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // In this stub, the first Flow with a positive maxElementsWrap caps the rows of all
            // visible children; in AndroidX a Flow arranges only the views it references.
            if (child instanceof Flow && ((Flow) child).maxElementsWrap > 0) {
                return ((Flow) child).maxElementsWrap;
            }
        }
        return Integer.MAX_VALUE;
    }

    /** Measures (place false) or places the rows; returns the height they take. */
    private int rows(int width, boolean place) {
        // Children go in centred rows in child order, with no constraints applied, unlike AndroidX
        // ConstraintLayout, which places each child from its constraints.
        int inner = width - getPaddingLeft() - getPaddingRight();
        int max = maxPerRow();
        int y = getPaddingTop();
        int start = 0;
        int count = getChildCount();
        while (start < count) {
            int rowWidth = 0;
            int rowHeight = 0;
            int elements = 0;
            int end = start;
            for (; end < count; end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE || child instanceof Flow) {
                    continue;
                }
                int w = outerWidth(child);
                boolean whole = child.getLayoutParams().width == LayoutParams.MATCH_PARENT;
                if (elements > 0 && (whole || rowWidth + w > inner || elements >= max)) {
                    break;
                }
                rowWidth += w;
                rowHeight = Math.max(rowHeight, outerHeight(child));
                elements++;
                if (whole) {
                    end++;
                    break;
                }
            }
            if (place) {
                int x = getPaddingLeft() + Math.max(0, (inner - rowWidth) / 2);
                for (int i = start; i < end; i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == GONE || child instanceof Flow) {
                        continue;
                    }
                    MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                    int left = x + params.leftMargin;
                    int top = y + params.topMargin + (rowHeight - outerHeight(child)) / 2;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    x += outerWidth(child);
                }
            }
            y += rowHeight;
            start = end;
        }
        return y + getPaddingBottom();
    }

    private static int outerWidth(View child) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    private static int outerHeight(View child) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthSpec)), 0, heightSpec, 0);
            }
        }
        int height = rows(width, false);
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        rows(right - left, true);
    }
}
