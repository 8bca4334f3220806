/*
 * The app language chosen in app_language: the locales of one tag (en, ru, be, uk, zh) or SYSTEM,
 * an empty list that follows the device. LocaleManager applies it.
 */
package unnamed;

import android.os.LocaleList;

public final class AppLocale {
    public static final AppLocale SYSTEM = new AppLocale(LocaleList.getEmptyLocaleList());
    public final LocaleList locales;

    public AppLocale(LocaleList locales) {
        this.locales = locales;
    }

    public static AppLocale forTag(String tag) {
        return new AppLocale(LocaleList.forLanguageTags(tag));
    }
}
