// Stand-in for the image loader's request options given to mappers, written from its callers.
package unnamed;

import android.content.Context;

public final class LoadContext {
    public final Context context;

    public LoadContext(Context context) {
        this.context = context;
    }
}
