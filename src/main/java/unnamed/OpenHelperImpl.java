/*
 * The open delegate of AppDatabase: schema version 4, whose one table video_settings keeps, per
 * media URL, when it was last saved, the playback position and duration (ms) and the chosen audio
 * and subtitle track keys ("disabled" when turned off).
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.renlevan.pawplay.data.AppDatabase_Impl;

public final class OpenHelperImpl extends OpenHelper {
    public final AppDatabase_Impl database;

    public OpenHelperImpl(AppDatabase_Impl database) {
        super(4);
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_settings` (`url` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `audioLang` TEXT, `subtitleLang` TEXT, PRIMARY KEY(`url`))");
    }
}
