// Stand-in for the AndroidX FragmentHostCallback of an activity, written from its callers.
// y is the activity and B its fragment manager.
package unnamed;

import android.app.Activity;

public final class fb0 extends FragmentHost {
    public final Activity y;
    public final tb0 B;

    public fb0(HostActivity activity) {
        this.activity = activity;
        this.pendingActivity = activity;
        this.y = activity;
        this.B = new tb0(this, null);
    }
}
