// Stand-in for the image request builder the playlist uses, written from its callers.
package unnamed;

import android.content.Context;

public final class PosterRequestBuilder extends ImageRequestBuilder {
    public PosterRequestBuilder(Context context, byte kind) {
        super(context, kind);
    }
}
