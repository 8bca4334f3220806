// Stand-in for the SupportSQLiteOpenHelper, written from its callers: the database name, and A()
// the writable database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface wx1 {
    String getDatabaseName();

    SQLiteDatabase A();
}
