// Stand-in for the Room connection the invalidation tracker uses, written from its callers.
// WithTransaction runs a suspend block (SettingsUpdate) -> Unit inside a transaction of the given
// type; the tracker's blocks never suspend.
package unnamed;

public interface DbConnection {
    boolean isInTransaction();

    Object withTransaction(TransactionElementKey type, Object block);

    void execSQL(String sql, Object[] args);
}
