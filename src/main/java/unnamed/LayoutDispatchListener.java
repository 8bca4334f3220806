/*
 * Reacts to global layout passes for one of four popup-related targets chosen by mode: a drop-down
 * view refreshes its helper and then unregisters the listener, while the three popup modes re-show
 * or dismiss their popup depending on whether the anchor is still visible. Because target is
 * stored as Object, the mode given to the constructor must match the target's type or the cast
 * fails.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutDispatchListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which kind of target this listener handles.
    public final byte mode;
    public final Object target;

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0: {
                DropDownView dropDownView = (DropDownView) this.target;
                // The helper is updated with the current text direction and alignment only while
                // the internal popup is not showing.
                if (!dropDownView.getInternalPopup().isShowing()) {
                    dropDownView.helper.update(dropDownView.getTextDirection(), dropDownView.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = dropDownView.getViewTreeObserver();
                if (viewTreeObserver == null) {
                    return;
                }
                // Removing itself makes this case run on the first layout pass only.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                return;
            }
            case 1: {
                DropDownPopup dropDownPopup = (DropDownPopup) this.target;
                View view = dropDownPopup.anchorView;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is on screen; a detached or fully hidden anchor closes the popup,
                // otherwise it is repositioned and shown again.
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(dropDownPopup.visibleRect)) {
                    dropDownPopup.dismiss();
                    return;
                } else {
                    dropDownPopup.update();
                    dropDownPopup.show();
                    return;
                }
            }
            case 2: {
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                ArrayList<CascadingEntry> entries = cascadingPopup.entries;
                // Acts only while showing, with at least one entry whose first popup is not
                // hidden; a missing or hidden anchor dismisses the whole cascade, otherwise every
                // entry is re-shown in list order.
                if (cascadingPopup.isShowing() && entries.size() > 0 && !((CascadingEntry) entries.get(0)).popup.hidden) {
                    View anchorView = cascadingPopup.anchorView;
                    if (anchorView == null || !anchorView.isShown()) {
                        cascadingPopup.dismiss();
                        return;
                    }
                    Iterator<CascadingEntry> iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().popup.show();
                    }
                    return;
                }
                return;
            }
            default: {
                SubMenuPopup subMenuPopup = (SubMenuPopup) this.target;
                MenuPopup menuPopup = subMenuPopup.popup;
                // Same rule as the cascading case, applied to a single menu popup.
                if (subMenuPopup.isShowing() && !menuPopup.hidden) {
                    View anchor = subMenuPopup.anchor;
                    if (anchor == null || !anchor.isShown()) {
                        subMenuPopup.dismiss();
                        return;
                    } else {
                        menuPopup.show();
                        return;
                    }
                }
                return;
            }
        }
    }

    public LayoutDispatchListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }
}
