/*
 * Files the end-of-session playback statistics with the app's error reporter (kind 0): queued in
 * its outbox as a session event (marked playbackSummary, the first dropped when the queue is
 * full), then delivery is scheduled.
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
        ErrorOutbox outbox = reporter.getHistory();
        outbox.processOutbox(new TaskInvoker(new TaskInvoker(outbox, EventConfig.SESSION, report), outbox, (byte) 1));
        reporter.scheduleDelivery();
    }
}
