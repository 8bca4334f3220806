/*
 * A stall the debug logger is following: when it started (elapsed and wall clock), how long it
 * has lasted, its current label, the state and timeline when it began, and whether it has been
 * reported.
 */
package unnamed;

public final class OngoingEvent {
    public final long startMs;
    public final long wallStartMs;
    public long durationMs;
    public String label;
    public final String state;
    public final String timeline;
    public boolean reported;

    public OngoingEvent(long startMs, long wallStartMs, long durationMs, String label, String state, String timeline) {
        this.startMs = startMs;
        this.wallStartMs = wallStartMs;
        this.durationMs = durationMs;
        this.label = label;
        this.state = state;
        this.timeline = timeline;
    }
}
