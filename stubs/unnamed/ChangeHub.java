// Stand-in for the Room invalidation tracker core, written from its callers.
// Keeps, per table, how many observers watch it and whether its change triggers are in place; a
// sync (ChangeObserverCoroutine) adds or drops the triggers, which mark the table in a temporary
// change log; changedKeys() reads and resets that log. KEY is the context key of the dispatcher a
// transaction runs on.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ChangeHub {
    public static final CoroutineContext.Key<ContinuationInterceptor> KEY = ContinuationInterceptor.Key;
    private static final String[] OPS = {"UPDATE", "DELETE", "INSERT"};
    public final DatabaseCore database;
    public final String[] tables;
    public final TableStates tableStates;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public Object reporter;

    public ChangeHub(DatabaseCore database, String[] tables) {
        this.database = database;
        this.tables = tables;
        this.tableStates = new TableStates(tables.length);
    }

    // The temporary log the change triggers write to; made when the database opens.
    public static void createLog(SQLiteDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS change_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
    }

    public final void startTracking(DbConnection connection, int tableId) {
        connection.execSQL("INSERT OR IGNORE INTO change_log VALUES(?, 0)", new Object[]{tableId});
        for (String op : OPS) {
            connection.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `change_trigger_" + this.tables[tableId] + "_" + op + "` AFTER " + op
                    + " ON `" + this.tables[tableId] + "` BEGIN UPDATE change_log SET invalidated = 1 WHERE table_id = " + tableId
                    + " AND invalidated = 0; END", null);
        }
    }

    public final void stopTracking(DbConnection connection, int tableId) {
        for (String op : OPS) {
            connection.execSQL("DROP TRIGGER IF EXISTS `change_trigger_" + this.tables[tableId] + "_" + op + "`", null);
        }
    }

    // Brings the triggers in line with the observed tables, on the database's own connection.
    public final Object syncTables(Object continuation) {
        return ((Function2) new ChangeObserverCoroutine(this)).invoke(new vx1(this.database.A()), fe.real(continuation));
    }

    // The same, on the connection of the transaction given.
    public final Object publish(SettingsUpdate update) {
        ((Function2) new ChangeObserverCoroutine(this)).invoke(update, null);
        return Unit.INSTANCE;
    }

    // The ids of the tables changed since the last call.
    public final Set<Integer> changedKeys() {
        LinkedHashSet<Integer> changed = new LinkedHashSet<>();
        SQLiteDatabase db = this.database.A();
        // In a transaction, so it runs on the connection that holds the temporary log.
        db.beginTransaction();
        try {
            try (Cursor cursor = db.rawQuery("SELECT table_id FROM change_log WHERE invalidated = 1", null)) {
                while (cursor.moveToNext()) {
                    changed.add(cursor.getInt(0));
                }
            }
            if (!changed.isEmpty()) {
                db.execSQL("UPDATE change_log SET invalidated = 0 WHERE invalidated = 1");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return changed;
    }

    // Per-table observer counts and trigger flags, with the locks the sync takes.
    public static final class TableStates {
        public final ReentrantLock syncLock = new ReentrantLock();
        public final ReentrantLock stateLock = new ReentrantLock();
        public boolean needsSync;
        public final long[] observerCounts;
        public final boolean[] trackedFlags;

        public TableStates(int count) {
            this.observerCounts = new long[count];
            this.trackedFlags = new boolean[count];
        }
    }
}
