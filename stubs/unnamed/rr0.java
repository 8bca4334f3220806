// Stand-in for the AndroidX LocaleListCompat, written from its callers.
/*
 * Wraps a locale list (a); b is the empty list, a(locale) a list of one locale.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class rr0 {
    public static final rr0 b = new rr0(new vr0(LocaleList.getEmptyLocaleList()));
    public final tr0 a;

    public rr0(tr0 list) {
        this.a = list;
    }

    public static rr0 a(Locale locale) {
        return new rr0(new vr0(new LocaleList(locale)));
    }
}
