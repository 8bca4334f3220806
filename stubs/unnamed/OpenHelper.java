// Stand-in for the Room open delegate (createOpenHelper), written from its callers.
// The schema version, making the tables of a new database, and a hook on open.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class OpenHelper {
    public final int version;

    public OpenHelper(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SQLiteDatabase db);

    public void onOpen(SQLiteDatabase db) {
    }
}
