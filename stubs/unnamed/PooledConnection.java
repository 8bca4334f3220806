// Stand-in for the Room pooled connection, written from its callers: connection() is the wrapped
// vx1; transactions run on it at once.
package unnamed;

public final class PooledConnection implements TransactionConnection {
    public final vx1 conn;

    public PooledConnection(vx1 conn) {
        this.conn = conn;
    }

    public final vx1 connection() {
        return this.conn;
    }

    @Override
    public final Object inTransaction(Object continuation) {
        return this.conn.isInTransaction();
    }

    @Override
    public final Object withTransaction(TransactionElementKey mode, TransactionBody body, Object continuation) {
        return this.conn.withTransaction(mode, body);
    }
}
