// Stand-in for the framework SupportSQLiteOpenHelper, written from its callers: context m, name n,
// the database callbacks o, write-ahead logging q; the SQLiteOpenHelper (tc0) is made on first use
// (ReportScheduler kind 7).
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class uc0 implements wx1 {
    public final Context m;
    public final String n;
    public final DatabaseCore o;
    public final boolean q;
    public final SyncLazy helper = new SyncLazy(new ReportScheduler(this, (byte) 7));

    public uc0(Context context, String name, DatabaseCore callbacks, boolean writeAheadLogging) {
        this.m = context;
        this.n = name;
        this.o = callbacks;
        this.q = writeAheadLogging;
    }

    @Override
    public final String getDatabaseName() {
        return this.n;
    }

    @Override
    public final SQLiteDatabase A() {
        return ((SQLiteOpenHelper) this.helper.getValue()).getWritableDatabase();
    }

    public final void close() {
        if (this.helper.isInitialized()) {
            ((SQLiteOpenHelper) this.helper.getValue()).close();
        }
    }
}
