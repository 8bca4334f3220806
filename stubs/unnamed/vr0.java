// Stand-in for the AndroidX platform LocaleList wrapper, written from its callers.
/*
 * The device's LocaleList seen as a tr0.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class vr0 implements tr0 {
    public final LocaleList list;

    public vr0(LocaleList list) {
        this.list = list;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Locale get(int index) {
        return list.get(index);
    }
}
