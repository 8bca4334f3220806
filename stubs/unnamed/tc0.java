// Stand-in for the framework open helper of a SupportSQLiteOpenHelper, written from its callers:
// a SQLiteOpenHelper whose create, upgrade and open go to the database's callbacks; m of the
// reference holder is the open database's wrapper.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class tc0 extends SQLiteOpenHelper {
    public final q40 dbRef;
    public final DatabaseCore callbacks;

    public tc0(Context context, String name, q40 dbRef, DatabaseCore callbacks) {
        super(context, name, null, callbacks.version());
        this.dbRef = dbRef;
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
        this.dbRef.m = new DatabaseRef(db);
        this.callbacks.onOpen(db);
    }
}
