/*
 * What the player's error screen shows of its error report: the status, and the report id and
 * message once known. The last constructor argument is the shrunk build's defaults mask.
 */
package unnamed;

public final class SaveState {
    public final SaveStatus status;
    public final String reportId;
    public final String message;

    public SaveState(SaveStatus status, String reportId, String message, int defaults) {
        this.status = status;
        this.reportId = reportId;
        this.message = message;
    }
}
