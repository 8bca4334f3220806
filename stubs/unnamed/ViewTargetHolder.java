// Stand-in for the image loader's per-view request manager, written from its callers: the
// request now loading into the view; dispose/clear cancel it so a reused view shows no stale
// image.
package unnamed;

import android.view.View;

import java.util.concurrent.Future;

public final class ViewTargetHolder {
    public ViewTargetDisposable disposable;
    public volatile ImageRequest request;
    public volatile Future job;

    // Made once per view (MathUtil.holderOf); it keeps no reference to the view.
    public ViewTargetHolder(View view) {
    }

    public final void dispose() {
        Future current = job;
        if (current != null) {
            current.cancel(true);
        }
        job = null;
        request = null;
    }

    public final void clear() {
        dispose();
        disposable = null;
    }
}
