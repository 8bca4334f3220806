/*
 * Where an error report shown on the crash or player error screen stands: being saved (SAVING),
 * not saved (UNAVAILABLE), saved and waiting to be sent (QUEUED), or delivered (SENT).
 */
package unnamed;

public enum ReportAvailability {
    SAVING,
    UNAVAILABLE,
    QUEUED,
    SENT
}
