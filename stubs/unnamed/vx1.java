// Stand-in for the Room connection over a framework database, written from its callers.
// SQL and transactions on the wrapped writable database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Runs SQL and transactions on the wrapped database; withTransaction invokes the block directly
 * with a continuation that ignores resumption, so suspending blocks are not awaited.
 */
public final class vx1 implements DbConnection, SettingsUpdate {
    public final SQLiteDatabase db;

    public vx1(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public final boolean isInTransaction() {
        return this.db.inTransaction();
    }

    @Override
    public final void execSQL(String sql, Object[] args) {
        if (args == null) {
            this.db.execSQL(sql);
        } else {
            this.db.execSQL(sql, args);
        }
    }

    @Override
    public final Object withTransaction(TransactionElementKey type, Object block) {
        if (type == TransactionElementKey.DEFERRED) {
            this.db.beginTransactionNonExclusive();
        } else {
            this.db.beginTransaction();
        }
        try {
            Object result = ((Function2) block).invoke(this, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                }
            });
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }
}
