/*
 * The default uncaught exception handler App.onCreate installs. It saves the crash as a report
 * through the app's ErrorReporter, starts CrashActivity with the report text (errorDetails) and
 * its id (errorReportEventId) unless this is the :crash process itself, and then hands the
 * exception on to the handler that was installed before, which ends the process.
 */
package unnamed;

import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.renlevan.pawplay.App;
import com.renlevan.pawplay.ui.CrashActivity;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final boolean showCrashScreen;
    public final App app;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(boolean showCrashScreen, App app, Thread.UncaughtExceptionHandler previous) {
        this.showCrashScreen = showCrashScreen;
        this.app = app;
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            ErrorReporter reporter = app.getAppScope();
            String report = reporter.getReportStore().createReport("Crash", throwable, "Thread: " + thread.getName());
            String reportId = reporter.writeCrashReport(report);
            if (showCrashScreen) {
                Intent intent = new Intent(app, CrashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("errorDetails", report);
                if (reportId != null) {
                    intent.putExtra("errorReportEventId", reportId);
                }
                app.startActivity(intent);
            }
        } catch (Throwable t) {
            Log.e("CrashHandler", "Could not show the crash screen", t);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }
}
