// Stand-in for the Room pooled transactor, written from its callers: whether a transaction is
// open, and running a body in one (the continuation is the caller's).
package unnamed;

public interface TransactionConnection {
    Object inTransaction(Object continuation);

    Object withTransaction(TransactionElementKey mode, TransactionBody body, Object continuation);
}
