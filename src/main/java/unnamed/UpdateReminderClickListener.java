/*
 * Handles a choice made in the update reminder dialog. It clears the gate's showing flag, records
 * the offered version and the time of the next reminder in shared preferences, raises the
 * checker's retry counter, and dismisses both dialogs. When there is no update info, nothing is
 * stored, but the dialogs still close.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class UpdateReminderClickListener implements View.OnClickListener {
    public final Ref.BooleanRef state;
    public final NoticeView viewModelHolder;
    public final ReminderOption reminderOption;
    public final Dialog updateDialog;
    public final Dialog rateDialog;

    public UpdateReminderClickListener(Ref.BooleanRef state, NoticeView viewModelHolder, ReminderOption reminderOption, Dialog updateDialog, Dialog rateDialog) {
        this.state = state;
        this.viewModelHolder = viewModelHolder;
        this.reminderOption = reminderOption;
        this.updateDialog = updateDialog;
        this.rateDialog = rateDialog;
    }

    @Override
    public final void onClick(View view) {
        this.state.element = false;
        UpdateViewModel viewModel = (UpdateViewModel) this.viewModelHolder.viewModel;
        viewModel.getClass();
        this.reminderOption.getClass();
        UpdateChecker updateChecker = viewModel.updateChecker;
        updateChecker.getClass();

        UpdateInfo updateInfo = (UpdateInfo) updateChecker.mutableUpdateInfo.getValue();
        if (updateInfo != null) {
            // The offered version code is stored both in checkedAt and under
            // update_reminder_version.
            long versionCode = updateChecker.checkedAt = updateInfo.versionCode;

            int ordinal = this.reminderOption.ordinal();
            // Despite its name, this holds an absolute time, not an interval: 0 for the first
            // option, the current time plus 86400000 ms for the second, and Long.MAX_VALUE, which
            // no clock reaches, for the third.
            long delay;
            if (ordinal == 0) {
                delay = 0L;
            } else if (ordinal == 1) {
                // One day from now
                delay = System.currentTimeMillis() + 86400000L;
            } else if (ordinal == 2) {
                delay = Long.MAX_VALUE;
            } else {
                CoroutineLogger.reportUnreachable();
                return;
            }


            SharedPreferences.Editor editor = ((SharedPreferences) updateChecker.preferences.prefs).edit();
            editor.getClass();
            editor.putLong("update_reminder_version", versionCode);
            editor.putLong("update_reminder_at", delay);
            editor.apply();

            LiveState retryCount = updateChecker.mutableRetryCount;
            Integer count = (Integer) retryCount.getValue();
            // An unset counter counts as 0, so the first click stores 1.
            retryCount.setValue((count != null ? count : 0) + 1);
        }

        this.updateDialog.dismiss();
        this.rateDialog.dismiss();
    }
}
