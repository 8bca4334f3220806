/*
 * What the crash screen shows about its report: the availability, the saved event id and the id
 * the server gave the delivered report. A value class; bit 2 of defaults leaves the event id
 * null and bit 4 the server id, as Kotlin's default arguments do.
 */
package unnamed;

import java.util.Objects;

public final class ReportUiState {
    public final ReportAvailability availability;
    public final String eventId;
    public final String reportId;

    public ReportUiState(ReportAvailability availability, String eventId, String reportId, int defaults) {
        this.availability = availability;
        this.eventId = (defaults & 2) != 0 ? null : eventId;
        this.reportId = (defaults & 4) != 0 ? null : reportId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReportUiState)) {
            return false;
        }
        ReportUiState that = (ReportUiState) other;
        return availability == that.availability && Objects.equals(eventId, that.eventId)
                && Objects.equals(reportId, that.reportId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(availability, eventId, reportId);
    }

    @Override
    public String toString() {
        return "ReportUiState(availability=" + availability + ", eventId=" + eventId + ", reportId=" + reportId + ")";
    }
}
