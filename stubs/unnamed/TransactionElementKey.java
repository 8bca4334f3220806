// Stand-in for the Room SQLite transaction type, written from its callers.
package unnamed;

public enum TransactionElementKey {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;

    public final String beginSql() {
        return "BEGIN " + name() + " TRANSACTION";
    }
}
