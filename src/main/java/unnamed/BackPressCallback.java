/*
 * The crash screen's back handling (kind 0): back first hides shown error details, then leaves
 * the screen.
 */
package unnamed;

import android.view.View;

import com.renlevan.pawplay.ui.CrashActivity;

public final class BackPressCallback extends BackCallback {
    public final CrashActivity activity;
    public final byte kind;

    public BackPressCallback(CrashActivity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        View details = activity.detailsView;
        if (details != null && details.getVisibility() == View.VISIBLE) {
            activity.toggleDetails();
        } else {
            activity.finish();
        }
    }
}
