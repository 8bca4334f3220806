// Stand-in for the SupportSQLite wrapper of a framework database, written from its callers: the
// wrapped database, closed through the wrapper.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

public final class DatabaseRef implements Closeable {
    public final SQLiteDatabase database;

    public DatabaseRef(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void close() {
        this.database.close();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.database.getPath());
    }
}
