// Stand-in for the framework open helper of a SupportSQLiteOpenHelper, written from its callers:
// a SQLiteOpenHelper whose create, upgrade and open go to the database's callbacks; m of the
// reference holder is the open database's wrapper. A corrupt file goes to DatabaseCorruptionHandler
// (the callback of this version, the wrapper in an ErrorOutbox holder), which deletes it so the
// next open starts a new database.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class tc0 extends SQLiteOpenHelper {
    public final q40 dbRef;
    public final ErrorOutbox wrapper;
    public final DatabaseCore callbacks;

    public tc0(Context context, String name, q40 dbRef, DatabaseCore callbacks) {
        this(context, name, dbRef, callbacks, new ErrorOutbox());
    }

    private tc0(Context context, String name, q40 dbRef, DatabaseCore callbacks, ErrorOutbox wrapper) {
        super(context, name, null, callbacks.version(),
                new DatabaseCorruptionHandler(new MaxSize(callbacks.version()), wrapper));
        this.dbRef = dbRef;
        this.wrapper = wrapper;
        this.callbacks = callbacks;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        this.callbacks.onCreate(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callbacks.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        DatabaseRef ref = new DatabaseRef(db);
        this.dbRef.m = ref;
        this.wrapper.delegate = ref;
        this.callbacks.onOpen(db);
    }
}
