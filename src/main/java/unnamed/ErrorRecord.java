/*
 * A player error recorded by the app's error reporter: the id of its queued report event.
 */
package unnamed;

public final class ErrorRecord {
    public final String eventId;

    public ErrorRecord(String eventId) {
        this.eventId = eventId;
    }
}
