// Stand-in for the AndroidX ViewCompat statics, written from its callers.
/*
 * viewMap keeps per-view state weakly. performReceiveContent hands content (an IME commit) to a
 * view: on API 31 the platform ContentInfo goes to the view's receive-content path; otherwise no
 * receiver is set, so the content comes back unhandled. A null result means it was taken.
 */
package unnamed;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static Object performReceiveContent(View view, Object content) {
        if (Build.VERSION.SDK_INT >= 31 && content instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) content);
        }
        return content;
    }
}
