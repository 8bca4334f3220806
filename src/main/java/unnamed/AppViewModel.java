/*
 * Base view model that keeps the Application it was created with.
 */
package unnamed;

import android.app.Application;

public abstract class AppViewModel extends e72 {
    public AppViewModel(final Application application) {
        this.application = application;
    }

    public final Application application;
}
