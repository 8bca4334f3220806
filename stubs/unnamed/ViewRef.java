// Stand-in for the image loader's view size resolver, written from its callers: its view.
package unnamed;

import android.view.View;

public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
