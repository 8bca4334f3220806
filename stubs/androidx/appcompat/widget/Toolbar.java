// Stand-in for the AppCompat Toolbar, written from its callers.
/*
 * A horizontal bar holding its action menu view (m) and the presenter of an item whose action
 * view it shows expanded (mExpandedMenuPresenter).
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ExpandedItemPresenter;

public class Toolbar extends LinearLayout {
    public ActionMenuView m;
    public ExpandedItemPresenter mExpandedMenuPresenter;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
