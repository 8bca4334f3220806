/*
 * Where the crash screen's report stands: not saved (UNAVAILABLE), saved and waiting to be sent
 * (QUEUED), or delivered (SENT).
 */
package unnamed;

public enum ReportAvailability {
    UNAVAILABLE,
    QUEUED,
    SENT
}
