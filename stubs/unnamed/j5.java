// Stand-in for the AndroidX AndroidViewModel, written from its callers.
// A view model made with the Application.
package unnamed;

import android.app.Application;

public abstract class j5 extends AppViewModel {
    public j5(Application application) {
        super(application);
    }
}
