/*
 * Receives the track infos read from a container, by track id, through its record collector
 * (ApkDownloadContinuation mode 0).
 */
package unnamed;

public final class ReportSource {
    public final ValueCollector record;

    public ReportSource(ValueCollector record) {
        this.record = record;
    }
}
