/*
 * The stall state the debug logger expects: a reason ("startup_buffering", "display_switch", ...),
 * since when, and an optional detail.
 */
package unnamed;

public final class Options {
    public final String reason;
    public final long sinceMs;
    public final String detail;

    public Options(String reason, long sinceMs, String detail) {
        this.reason = reason;
        this.sinceMs = sinceMs;
        this.detail = detail;
    }
}
