package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final MaxSize callback;
    public final ErrorOutbox holder;

    public DatabaseCorruptionHandler(MaxSize maxSize, ErrorOutbox holder) {
        this.callback = maxSize;
        this.holder = holder;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase database) {
        int maxFileSize = SqliteConstants.DEFAULT_MAX_FILE_SIZE_BYTE;
        database.getClass();
        ErrorOutbox holder = this.holder;
        DatabaseRef databaseRef = (DatabaseRef) holder.delegate;
        // Reuses the cached wrapper only when it wraps this very database; otherwise the wrapper
        // is rebuilt so that close acts on the reported one.
        if (databaseRef == null || !databaseRef.database.equals(database)) {
            holder.delegate = new DatabaseRef(database);
        }
        DatabaseRef databaseRef2 = (DatabaseRef) holder.delegate;
        SQLiteDatabase db = databaseRef2.database;
        this.callback.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + db.getPath());
        // A closed database can no longer list its attached databases, so only its own file is
        // removed.
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                MaxSize.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            try {
                // If listing the attached databases fails, list stays null and the finally block
                // falls back to the main path.
                list = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                databaseRef2.close();
            } catch (Exception e) {
                // Only I/O failures on close are ignored
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
        } finally {
            // Deletion runs in finally, so the files are removed even when close throws. Each
            // pair's second element is a database path, and the list includes the main database.
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    Object second = pair.second;
                    second.getClass();
                    MaxSize.deleteDatabaseFile((String) second);
                }
            } else {
                String path2 = db.getPath();
                if (path2 != null) {
                    MaxSize.deleteDatabaseFile(path2);
                }
            }
        }
    }
}
