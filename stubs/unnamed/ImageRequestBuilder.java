// Stand-in for the image request builder, written from its callers: data, target view, listener,
// size resolver and whether hardware bitmaps are allowed; build() makes the request.
package unnamed;

import android.content.Context;

public class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Object target;
    public Object listener;
    public Object sizeResolver;
    public boolean allowHardware = true;

    public ImageRequestBuilder(Context context, byte kind) {
        this.context = context;
    }

    public final ImageRequest build() {
        return new ImageRequest(context, data, target, listener, sizeResolver, allowHardware);
    }
}
