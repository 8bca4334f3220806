/*
 * Gives the app's settings repository for a context.
 */
package unnamed;

import android.content.Context;

public interface PrefsFactory {
    PrefsHolder get(Context context);
}
