/*
 * Helpers of one class, picked by kind or used statically: instances are the item callbacks the
 * player's list adapters are made with (kind 1 playlist entries, 2 side-menu items, 3 options; the
 * adapters keep them with their differ); the three creation-extras keys a fragment's view-model
 * owner fills; processHistory records the process exits of the app (API 30+) as pending error
 * reports, each exit once.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.List;

public final class LanguageNames {
    public static final Object OWNER_KEY = new Object();
    public static final Object REGISTRY_KEY = new Object();
    public static final Object ARGS_KEY = new Object();

    public final byte kind;

    public LanguageNames(byte kind) {
        this.kind = kind;
    }

    public static void processHistory(Context app, ErrorOutbox history) {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        List<ApplicationExitInfo> exits = manager.getHistoricalProcessExitReasons(app.getPackageName(), 0, 64);
        for (ApplicationExitInfo exit : exits) {
            int reason = exit.getReason();
            if (reason != ApplicationExitInfo.REASON_CRASH && reason != ApplicationExitInfo.REASON_CRASH_NATIVE
                    && reason != ApplicationExitInfo.REASON_ANR && reason != ApplicationExitInfo.REASON_LOW_MEMORY) {
                continue;
            }
            String key = "exit:" + exit.getTimestamp() + ":" + exit.getPid();
            String report = "Process exit: reason=" + reason + " status=" + exit.getStatus() + " process=" + exit.getProcessName()
                    + " description=" + exit.getDescription();
            history.processOutbox(new TaskDispatcher(history, key, report, (byte) 0));
        }
    }
}
