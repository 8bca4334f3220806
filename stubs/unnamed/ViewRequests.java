// Stand-in for the image loader's per-view request manager lookup, written from its callers.
package unnamed;

import android.view.View;

public final class ViewRequests {

    public static ViewTargetHolder managerFor(View view) {
        return MathUtil.holderOf(view);
    }
}
