// Stand-in for the AndroidX ContextCompat helper, written from its callers.
/*
 * e tells whether the app holds a permission (0 granted, -1 denied).
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public final class r40 {
    public static int e(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
