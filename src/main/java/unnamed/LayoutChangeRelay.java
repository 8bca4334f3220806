/*
 * Layout changes of a player option row (kind 1): the row recomputes its text's maximum width
 * from its container's parent.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeRelay implements View.OnLayoutChangeListener {
    public final OptionViewHolder holder;
    public final byte kind;

    public LayoutChangeRelay(OptionViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft) {
            holder.updateMaxWidth();
        }
    }
}
