/*
 * The outbox's when-table over EventConfig: 1 for the event kind marked playbackSummary (a new
 * summary is dropped when the queue is full), 2 for the one marked playbackStall (the first queued
 * stall makes room), 0 for the rest.
 */
package unnamed;

public final class EventConfigSwitch {
    public static final int[] CASE_BY_ORDINAL;

    static {
        EventConfig[] values = EventConfig.values();
        CASE_BY_ORDINAL = new int[values.length];
        for (EventConfig value : values) {
            CASE_BY_ORDINAL[value.ordinal()] = "playbackSummary".equals(value.flagKey) ? 1
                    : "playbackStall".equals(value.flagKey) ? 2 : 0;
        }
    }
}
