/*
 * Receives the track infos read from a container, by track id, through its record scope
 * (ApkDownloadContinuation mode 0).
 */
package unnamed;

public final class ReportSource {
    public final CoroutineScope3 record;

    public ReportSource(CoroutineScope3 record) {
        this.record = record;
    }
}
