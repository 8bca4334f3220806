/*
 * Bytes written to and read from the media cache, for the end-of-session report.
 */
package unnamed;

public final class CacheTotals {
    public final long written;
    public final long read;

    public CacheTotals(long written, long read) {
        this.written = written;
        this.read = read;
    }
}
