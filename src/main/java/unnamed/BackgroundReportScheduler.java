/*
 * Asks the job scheduler for the error-upload job (ErrorUploadJob, id 1041), which delivers the
 * saved reports once a network is there; ReportScheduler kind 6 does the scheduling.
 */
package unnamed;

import android.content.Context;

public final class BackgroundReportScheduler {
    public final Context context;

    public BackgroundReportScheduler(Context context) {
        this.context = context;
    }

    public final void execute() {
        new ReportScheduler(context, (byte) 6).invoke();
    }
}
