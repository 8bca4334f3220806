/*
 * Holds one queued event as JSON together with a count of older dropped occurrences, and renders
 * them as a plain-text report. toReport reads id, firstAt, lastAt, count and report from the JSON.
 * It throws JSONException if any of these is missing or has the wrong type. Equality and hashing
 * cover both fields.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingEventReport {
    public final JSONObject event;
    public final long droppedCount;

    public PendingEventReport(JSONObject event, long droppedCount) {
        this.event = event;
        this.droppedCount = droppedCount;
    }

    public String toReport() throws JSONException {
        // A new formatter is created per call because SimpleDateFormat instances are not
        // thread-safe. The zone is set to UTC so the literal Z suffix is correct.
        SimpleDateFormat isoTimestampFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        isoTimestampFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String eventId = this.event.getString("id");
        // firstAt and lastAt are read as epoch milliseconds and printed to the millisecond.
        String firstAt = isoTimestampFormatter.format(new Date(this.event.getLong("firstAt")));
        String lastAt = isoTimestampFormatter.format(new Date(this.event.getLong("lastAt")));
        long count = this.event.getLong("count");
        String report = this.event.getString("report");
        // A blank line separates the header fields from the stored report text.
        return "Event ID: " + eventId + "\n" +
               "First seen: " + firstAt + "\n" +
               "Last seen: " + lastAt + "\n" +
               "Occurrences: " + count + "\n" +
               "Older queued occurrences dropped: " + this.droppedCount + "\n\n" +
               report;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingEventReport)) return false;
        PendingEventReport that = (PendingEventReport) other;
        return this.event.equals(that.event) && this.droppedCount == that.droppedCount;
    }

    @Override
    public int hashCode() {
        int eventHash = this.event.hashCode();
        long droppedCount = this.droppedCount;
        // Folds the long into an int as Long.hashCode does, by XOR of its high and low halves.
        // Counts that differ only in the high 32 bits therefore still change the hash.
        return 31 * eventHash + (int)(droppedCount ^ (droppedCount >>> 32));
    }

    @Override
    public String toString() {
        return "Pending(event=" + this.event + ", dropped=" + this.droppedCount + ")";
    }
}
