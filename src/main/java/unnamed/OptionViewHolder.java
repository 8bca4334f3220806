/*
 * Binds an option row's text view and sizes its maximum width to the space left by the container's
 * parent. The constructor registers a LayoutChangeRelay for layout changes on the row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.renlevan.pawplay.R;

public final class OptionViewHolder extends ItemViewHolder {
    public final ViewGroup container;
    public final TextView optionText;

    public OptionViewHolder(View view, ViewGroup container) {
        super(view);
        this.container = container;
        View view2 = view.findViewById(R.id.option_text);
        view2.getClass();
        this.optionText = (TextView) view2;
        view.addOnLayoutChangeListener(new LayoutChangeRelay(this, (byte) 1));
    }

    public final void updateMaxWidth() {
        View container = this.container;

        ViewParent parent = container.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        // The width cannot be computed until the container has a parent that is a View.
        if (parentView == null) return;

        // Fall back from the laid-out width to the measured width, then to the requested width
        int width = parentView.getWidth();
        if (width <= 0) {
            width = parentView.getMeasuredWidth();
            if (width <= 0) {
                width = parentView.getLayoutParams().width;
                if (width <= 0) return;
            }
        }

        ViewGroup.LayoutParams parentParams = container.getLayoutParams();
        ViewGroup.MarginLayoutParams params = parentParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) parentParams : null;
        int marginHorizontal = params != null ? params.leftMargin + params.rightMargin : 0;

        // Subtracts the parent's padding, the container's horizontal margins and the container's
        // own padding. For example, a width of 400 with parent padding 16+16, margins 8+8 and
        // container padding 4+4 gives 344.
        int target = width - parentView.getPaddingLeft() - parentView.getPaddingRight() - marginHorizontal - container.getPaddingLeft() - container.getPaddingRight();
        // The limit never goes below 1, so a crowded parent still yields a positive maximum width.
        if (target < 1) target = 1;

        // The limit is set only when it differs from the current one.
        if (this.optionText.getMaxWidth() != target) this.optionText.setMaxWidth(target);
    }
}
