// Stand-in for the AndroidX FragmentActivity, written from its callers.
// F holds the fragment host; its manager follows the activity: fragments are created with it,
// get their views when it starts (after setContentView in onCreate), start, resume, pause, stop
// and are destroyed with it, and are saved and rebuilt across recreation.
package unnamed;

import android.os.Bundle;

public class HostActivity extends BaseActivity {
    public final q40 F = new q40(new fb0(this));

    public final tb0 fragments() {
        return ((fb0) this.F.m).B;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tb0 manager = fragments();
        if (savedInstanceState != null) {
            Bundle state = savedInstanceState.getBundle(tb0.SAVED_KEY);
            if (state != null) {
                manager.V(state);
            }
        }
        manager.H = false;
        manager.I = false;
        manager.v(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        tb0 manager = fragments();
        manager.H = false;
        manager.I = false;
        manager.A(true);
        manager.v(4);
        manager.v(5);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        tb0 manager = fragments();
        manager.v(7);
        manager.A(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments().v(5);
    }

    @Override
    protected void onStop() {
        super.onStop();
        tb0 manager = fragments();
        manager.I = true;
        manager.v(4);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        tb0 manager = fragments();
        manager.H = true;
        outState.putBundle(tb0.SAVED_KEY, manager.save());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments().v(-1);
    }
}
