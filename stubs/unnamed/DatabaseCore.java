// Stand-in for the Room RoomDatabase, written from its callers.
// init() opens the named SQLite database through a uc0 helper at the open delegate's version: a
// new file gets the delegate's tables, an older one is brought up through the migrations one step
// at a time (a missing step is an error); callbacks run after create and on open. It keeps the
// invalidation tracker, the close barrier, the transaction thread-local and a coroutine scope for
// its background work; transactions run through TransactionCoroutine (DatabaseTransactionRunner).
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class DatabaseCore {
    public final CloseBarrier closeBarrier = new CloseBarrier();
    public final ThreadLocal<Integer> transactionThreadLocal = new ThreadLocal<>();
    public CoroutineScope coroutineScope;
    public ChangeTracker tracker;
    public OpenHelper openDelegate;
    public uc0 helper;
    public final ArrayList<SchemaMigration> migrations = new ArrayList<>();
    public final ArrayList<SettingsCallback> callbacks = new ArrayList<>();

    public abstract ChangeTracker createInvalidationTracker();

    public abstract OpenHelper createOpenHelper();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract LinkedHashMap getTypeConverters();

    public final void init(Context context, String name, List<SchemaMigration> migrations, List<SettingsCallback> callbacks) {
        this.migrations.addAll(migrations);
        this.callbacks.addAll(callbacks);
        this.openDelegate = createOpenHelper();
        this.tracker = createInvalidationTracker();
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        this.helper = new uc0(context, name, this, true);
    }

    public final int version() {
        return this.openDelegate.version;
    }

    public final ChangeTracker invalidationTracker() {
        return this.tracker;
    }

    // The writable database, opened (and created or migrated) on first use.
    public final SQLiteDatabase A() {
        if (this.closeBarrier.closedFlag.get()) {
            throw new IllegalStateException("Database is closed");
        }
        return this.helper.A();
    }

    public final void close() {
        if (this.closeBarrier.closedFlag.compareAndSet(false, true)) {
            CoroutineScopeKt.cancel(this.coroutineScope, (CancellationException) null);
            this.helper.close();
        }
    }

    public final void onCreate(SQLiteDatabase db) {
        this.openDelegate.createAllTables(db);
        for (SettingsCallback callback : this.callbacks) {
            callback.onCreate(db);
        }
    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        int at = oldVersion;
        while (at < newVersion) {
            SchemaMigration step = null;
            for (SchemaMigration migration : this.migrations) {
                if (migration.startVersion == at && migration.endVersion <= newVersion && (step == null || migration.endVersion > step.endVersion)) {
                    step = migration;
                }
            }
            if (step == null) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
            }
            step.migrate(new vx1(db));
            at = step.endVersion;
        }
    }

    public final void onOpen(SQLiteDatabase db) {
        ChangeHub.createLog(db);
        this.openDelegate.onOpen(db);
        for (SettingsCallback callback : this.callbacks) {
            callback.onOpen(db);
        }
    }

    // Set once the database is closed; work checks it before touching the database.
    public static final class CloseBarrier {
        public final AtomicBoolean closedFlag = new AtomicBoolean(false);
    }
}
