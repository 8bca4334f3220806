// Stand-in for the image loader's ImageView target, written from its callers: the view a
// request's image is shown in.
package coil3.target;

import android.widget.ImageView;

import unnamed.ViewTarget;

public class ImageViewTarget implements ViewTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public ImageView getView() {
        return view;
    }
}
