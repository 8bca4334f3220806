/*
 * Names a language code of the settings lists in its own language ("ru" -> "Русский"): "" is
 * shown as off, "device" and "system" as the device's language.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.renlevan.pawplay.R;

import java.util.Locale;

public final class LanguageNamesKt {

    public static String getDisplayName(Context context, String code) {
        if (code == null || code.isEmpty()) {
            return context.getString(R.string.track_off);
        }
        Locale locale = code.equals("device") || code.equals("system")
                ? Resources.getSystem().getConfiguration().getLocales().get(0)
                : Locale.forLanguageTag(code);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String name = locale.getDisplayLanguage(locale);
        if (name.isEmpty()) {
            return code;
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
