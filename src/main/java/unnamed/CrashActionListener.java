/*
 * The crash screen's buttons, picked by kind: 0 shows or hides the error details, 1 restarts the
 * app (its launch activity in a new task) and ends this screen's process.
 */
package unnamed;

import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.renlevan.pawplay.ui.CrashActivity;

public final class CrashActionListener implements View.OnClickListener {
    public final CrashActivity activity;
    public final byte kind;

    public CrashActionListener(CrashActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.toggleDetails();
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
