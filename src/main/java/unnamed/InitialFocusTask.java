/*
 * Posted once the settings screen is laid out: focuses the row onCreate resolved (the saved focus,
 * or FOCUS_ITEM_ID on a fresh start), or else the screen's default row (ReportScheduler kind 8:
 * the update row, or the category's first row), and then offers a known update.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

public final class InitialFocusTask implements Runnable {
    public final int focusId;
    public final GlobalSettingsActivity activity;

    public InitialFocusTask(int focusId, GlobalSettingsActivity activity, Bundle savedState, int extraFocusId) {
        this.focusId = focusId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.destroyed) {
            return;
        }
        View target = focusId != 0 ? activity.findViewById(focusId) : null;
        if (target != null && target.isShown()) {
            activity.restoreFocus(target);
        } else {
            new ReportScheduler(activity, (byte) 8).invoke();
        }
        activity.maybeShowUpdateDialog();
    }
}
