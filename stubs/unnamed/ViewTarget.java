// Stand-in for the image loader's view target, written from its callers.
package unnamed;

import android.view.View;

public interface ViewTarget {
    View getView();
}
