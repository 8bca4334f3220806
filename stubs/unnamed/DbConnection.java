// Stand-in for the Room pooled connection as the invalidation tracker uses it, written from its
// callers. withTransaction runs a suspend block (SettingsUpdate) -> Unit inside a transaction of
// the given type; the tracker's blocks never suspend.
package unnamed;

public interface DbConnection {
    boolean isInTransaction();

    Object withTransaction(TransactionElementKey type, Object block);

    void execSQL(String sql, Object[] args);
}
