/*
 * Kinds of queued report events that the outbox treats specially: SESSION, the end-of-session
 * playback summary (flag playbackSummary, dropped first when full), and STALL, a stall snapshot
 * (flag playbackStall). prefix starts the event ids of the kind.
 */
package unnamed;

public enum EventConfig {
    SESSION("session", "playbackSummary"),
    STALL("stall", "playbackStall");

    public final String prefix;
    public final String flagKey;

    EventConfig(String prefix, String flagKey) {
        this.prefix = prefix;
        this.flagKey = flagKey;
    }
}
