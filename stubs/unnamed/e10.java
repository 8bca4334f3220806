// Stand-in for the AppCompat drop-down list view, written from its callers.
/*
 * The list of a drop-down popup; x is a pending hover-resolve runnable, cleared before the list
 * refreshes its drawable state.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class e10 extends ListView {
    public Runnable x;

    public e10(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
