// Stand-in for the AndroidX InputContentInfoCompat, written from its callers.
/*
 * Content an IME commits: its URI, description and link, over the platform InputContentInfo.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoWrapper {
    public InputContentInfo info;

    public final void requestPermission() {
        info.requestPermission();
    }

    public final Object unwrap() {
        return info;
    }

    public final ClipDescription getDescription() {
        return info.getDescription();
    }

    public final Uri getContentUri() {
        return info.getContentUri();
    }

    public final Uri getLinkUri() {
        return info.getLinkUri();
    }
}
