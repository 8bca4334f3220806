// Stand-in for the AndroidX LocaleListInterface, written from its callers.
/*
 * A list of locales: its size and the locale at an index.
 */
package unnamed;

import java.util.Locale;

public interface tr0 {
    int size();

    Locale get(int index);
}
