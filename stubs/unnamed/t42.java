// Stand-in for the media3 Util device info, written from its callers.
/* a is the device debug string logged with player releases. */
package unnamed;

import android.os.Build;

public final class t42 {
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
