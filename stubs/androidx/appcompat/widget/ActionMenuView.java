// Stand-in for the AppCompat ActionMenuView, written from its callers.
/*
 * A toolbar's row of menu actions: its presenter (F, also seen as L) and the callback relay it
 * unregisters menus through (G).
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.MenuCallbackRelay;
import unnamed.PresenterRef;
import unnamed.y2;

public class ActionMenuView extends LinearLayout {
    public y2 F;
    public MenuCallbackRelay G;
    public PresenterRef L;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
