/*
 * Files the end-of-session playback statistics with the app's error reporter (kind 0).
 */
package unnamed;

public final class StatsReportTask implements Runnable {
    public final ErrorReporter reporter;
    public final String report;
    public final byte kind;

    public StatsReportTask(ErrorReporter reporter, String report, byte kind) {
        this.reporter = reporter;
        this.report = report;
        this.kind = kind;
    }

    @Override
    public final void run() {
        reporter.submitReport("Playback.session", report, null);
    }
}
