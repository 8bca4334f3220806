// Stand-in for the AndroidX API 24 locale helper, written from its callers.
/*
 * d gives the device's default locale list.
 */
package unnamed;

import android.os.LocaleList;

public final class p6 {
    public static LocaleList d() {
        return LocaleList.getDefault();
    }
}
