// Stand-in for merged library pieces, written from their callers: the weak memory cache's base
// (putInternal for values too large for the LRU, onRemoved for values it evicted; both kept by
// vs), a maximum bitmap dimension, and deleting a corrupt SQLite database's files.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Map;

public class MaxSize {
    public final int maxDimension;

    public MaxSize(int maxDimension) {
        this.maxDimension = maxDimension;
    }

    public void putInternal(CacheKey key, RenderableImage value, Map metadata, long size) {
    }

    public void onRemoved(CacheKey key, Object value, Object metadata, long size) {
    }

    public static void deleteDatabaseFile(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            android.util.Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
