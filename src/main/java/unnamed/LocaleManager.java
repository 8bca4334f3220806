/*
 * Applies the app language at start-up and when it is changed in the settings: on API 33+ it is
 * handed to the system's per-app language setting, and the default locale and the application's
 * resources are switched to it (the device language for SYSTEM).
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.renlevan.pawplay.App;

import java.util.Locale;

public final class LocaleManager {

    public static void applyLocale(AppLocale appLocale) {
        Context context = App.instance;
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            android.app.LocaleManager system = context.getSystemService(android.app.LocaleManager.class);
            if (system != null) {
                system.setApplicationLocales(appLocale.locales);
            }
        }
        Locale locale = appLocale.locales.isEmpty()
                ? Resources.getSystem().getConfiguration().getLocales().get(0)
                : appLocale.locales.get(0);
        if (locale == null) {
            return;
        }
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
