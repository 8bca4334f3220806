// Stand-in for the image loader's pre-draw listener, written from its callers: runs once the view
// is about to draw (when its size is known).
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable onSize;

    public PreDrawListener(Runnable onSize) {
        this.onSize = onSize;
    }

    @Override
    public boolean onPreDraw() {
        onSize.run();
        return true;
    }
}
