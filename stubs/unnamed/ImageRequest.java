// Stand-in for the image request the builders build, written from its callers.
package unnamed;

import android.content.Context;

public final class ImageRequest extends hl0 {
    public ImageRequest(Context context, Object data, Object target, Object listener, Object sizeResolver, boolean allowHardware) {
        super(context, data, target, listener, sizeResolver, allowHardware);
    }
}
