// Stand-in for the AppCompat spinner drop-down popup, written from its callers.
/*
 * The list a spinner drops down from its anchor; update fits its width to the anchor, and
 * update(direction, alignment) shows it with the spinner's text direction and alignment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public final class DropDownPopup extends MenuPopup {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public DropDownPopup(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
        setModal(true);
    }

    public final void update() {
        setContentWidth(anchorView.getWidth() - anchorView.getPaddingLeft() - anchorView.getPaddingRight());
    }

    public final void update(int textDirection, int textAlignment) {
        update();
        show();
        if (getListView() != null) {
            getListView().setTextDirection(textDirection);
            getListView().setTextAlignment(textAlignment);
        }
    }
}
