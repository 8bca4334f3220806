/*
 * Picks one event from a batch to report and also serves as the per-event test used for that
 * choice. In mode 0, apply reads the batch's events array and sent map and keeps only the events
 * that a mode 1 instance with the same timestamp accepts. From those it chooses by preference: an
 * ordinary event first, then a stall, then any remaining candidate. It then adjusts the chosen
 * event, hands the whole batch to the reporter and builds a pending report. In mode 1, apply
 * compares an event's last sent time against the stored timestamp.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaybackSnapshotSelector implements Function1 {
    /**
     * Fixed by the constructor used: 0 pairs with an ErrorOutbox source and 1 with a JSONObject
     * source, and apply casts source to match.
     */
    public final byte mode;
    public final Object source;
    public final long timestamp;

    @Override
    public final Object invoke(final Object value) {
        try {
            switch (this.mode) {
                case 0:
                    final JSONObject jsonObject = (JSONObject) value;
                    final JSONArray items = jsonObject.getJSONArray("events");
                    final JSONObject sent = jsonObject.getJSONObject("sent");
                    // Indices 0 to length-1 become event objects and are then filtered by a mode 1
                    // selector over the sent map. Only events not sent during the 60000 before
                    // timestamp stay.
                    FilteringSequence candidates = new FilteringSequence(
                            new FilteringSequence(new IndexSequence(RangeUtils.until(0, items.length()), (byte) 0), new EventSequence(items, (byte) 2), (byte) 2),
                            new PlaybackSnapshotSelector(sent, this.timestamp),
                            (byte) 0);
                    // Prefer an event that is neither a playback summary nor a stall
                    JSONObject jsonObject2;
                    FilteringIterator it = new FilteringIterator(candidates);
                    while (true) {
                        if (!it.hasNext()) {
                            jsonObject2 = null;
                            break;
                        }
                        JSONObject next = (JSONObject) it.next();
                        if (!next.optBoolean("playbackSummary") && !next.optBoolean("playbackStall")) {
                            jsonObject2 = next;
                            break;
                        }
                    }
                    JSONObject jsonObject3 = jsonObject2;
                    if (jsonObject3 == null) {
                        // Reached only when no ordinary event passed. A fresh iterator restarts
                        // from the first candidate.
                        FilteringIterator it2 = new FilteringIterator(candidates);
                        while (true) {
                            if (!it2.hasNext()) {
                                jsonObject3 = null;
                                break;
                            }
                            JSONObject next2 = (JSONObject) it2.next();
                            if (next2.optBoolean("playbackStall")) {
                                jsonObject3 = next2;
                                break;
                            }
                        }
                    }
                    if (jsonObject3 == null) {
                        // Last resort, so summaries can still be chosen. The result stays null
                        // when no event passed the filter.
                        jsonObject3 = (JSONObject) SequencesKt.firstOrNull(candidates);
                    }
                    if (jsonObject3 == null) {
                        return null;
                    }
                    // getLong fails if the event has no count, and that exception escapes through
                    // sneakyThrow.
                    jsonObject3.put("snapshotCount", jsonObject3.getLong("count")).remove("afterSnapshotAt");
                    ((ErrorOutbox) this.source).savePending(jsonObject);
                    // dropped defaults to 0 when the batch has no such field.
                    return new PendingEventReport(jsonObject3, jsonObject.optLong("dropped"));
                default:
                    JSONObject jsonObject4 = (JSONObject) value;
                    // Long.MIN_VALUE marks a key absent from the sent map. Example with timestamp
                    // 100000: an absent key is kept. Sent at 70000 leaves 30000, which is under
                    // 60000, so it is dropped. Sent at 30000 leaves 70000 and is kept. Sent at
                    // 120000, later than timestamp, is kept.
                    long optLong = ((JSONObject) this.source).optLong(jsonObject4.getString("key"), Long.MIN_VALUE);
                    return optLong == Long.MIN_VALUE || optLong > this.timestamp || this.timestamp - optLong >= 60000L;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PlaybackSnapshotSelector(final long timestamp, final ErrorOutbox source) {
        this.mode = 0;
        this.timestamp = timestamp;
        this.source = source;
    }

    public PlaybackSnapshotSelector(final JSONObject source, final long timestamp) {
        this.mode = 1;
        this.source = source;
        this.timestamp = timestamp;
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
