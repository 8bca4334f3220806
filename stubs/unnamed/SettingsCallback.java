// Stand-in for the Room database callback of the settings database, written from its callers.
// Hooks run after the database is created and each time it is opened; this app's does nothing in
// them.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SettingsCallback {
    public final byte kind;

    public SettingsCallback(byte kind) {
        this.kind = kind;
    }

    public final void onCreate(SQLiteDatabase db) {
    }

    public final void onOpen(SQLiteDatabase db) {
    }
}
