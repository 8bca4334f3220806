/*
 * Posted once the settings screen is laid out: focuses the row to start on (the saved focus, or
 * FOCUS_ITEM_ID when opened from the player), or else the screen's default row (ReportScheduler
 * kind 8: the update row, or the category's first row).
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

public final class InitialFocusTask implements Runnable {
    public final int focusId;
    public final GlobalSettingsActivity activity;
    public final Bundle savedState;
    public final int extraFocusId;

    public InitialFocusTask(int focusId, GlobalSettingsActivity activity, Bundle savedState, int extraFocusId) {
        this.focusId = focusId;
        this.activity = activity;
        this.savedState = savedState;
        this.extraFocusId = extraFocusId;
    }

    @Override
    public final void run() {
        if (activity.destroyed) {
            return;
        }
        int id = focusId != 0 ? focusId : extraFocusId;
        View target = id != 0 ? activity.findViewById(id) : null;
        if (target != null && target.isShown()) {
            activity.restoreFocus(target);
        } else {
            new ReportScheduler(activity, (byte) 8).a();
        }
        activity.maybeShowUpdateDialog();
    }
}
