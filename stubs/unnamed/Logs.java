// Stand-in for the media3 Log helper, written from its callers.
package unnamed;

import android.util.Log;

public final class Logs {
    public static void warn(String tag, String message, Throwable thrown) {
        Log.w(tag, message, thrown);
    }
}
