// Stand-in for the AppCompat spinner, written from its callers.
/*
 * A spinner whose drop-down list is its own popup (helper).
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public final class DropDownView extends Spinner {
    public final DropDownPopup helper;

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new DropDownPopup(context, this);
    }

    public final DropDownPopup getInternalPopup() {
        return helper;
    }
}
