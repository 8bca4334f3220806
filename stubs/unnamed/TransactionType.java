// Stand-in for the Room SQLite transaction type under its other name, written from its callers:
// the same constants as TransactionElementKey.
package unnamed;

public final class TransactionType {
    public static final TransactionElementKey IMMEDIATE = TransactionElementKey.IMMEDIATE;
}
