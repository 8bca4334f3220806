/*
 * Holds an sr source with a start and end position; the range is not checked.
 */
package unnamed;

public final class SourceSpan {
    public final sr source;
    public final long start;
    public final long end;

    public SourceSpan(sr source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
