// Stand-in for the media3 Util platform string, written from its callers.
package unnamed;

import android.os.Build;

public final class PlatformInfo {
    public static final String name = Build.MANUFACTURER + " " + Build.MODEL + " (API " + Build.VERSION.SDK_INT + ")";
}
