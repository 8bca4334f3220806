/*
 * Pairs a timestamp with a kind code narrowed to a byte; kinds 0 and 1 count as simple.
 */
package unnamed;

public final class TypedTimestamp {
    public final byte kind;
    public final long timestamp;

    public TypedTimestamp(int kind, long timestamp) {
        // The cast keeps only the low 8 bits, so 256 becomes 0.
        this.kind = (byte) kind;
        this.timestamp = timestamp;
    }

    public final boolean isSimple() {
        byte kind = this.kind;
        return kind == 0 || kind == 1;
    }
}
