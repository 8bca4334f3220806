/*
 * The DAO of the video_settings table. db and database are the one AppDatabase it works on;
 * save writes a PlaybackInfo as the row of its URL, replacing any earlier one. Reading a row is
 * QueryBlock's.
 */
package unnamed;

import com.renlevan.pawplay.data.AppDatabase_Impl;

public final class SettingsDao {
    public final AppDatabase_Impl db;
    public final AppDatabase_Impl database;

    public SettingsDao(AppDatabase_Impl db) {
        this.db = db;
        this.database = db;
    }

    public final void save(PlaybackInfo info) {
        this.db.A().execSQL("INSERT OR REPLACE INTO `video_settings` (`url`, `updatedAt`, `position`, `duration`, `audioLang`, `subtitleLang`) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{info.url, info.updatedAt, info.position, info.duration, info.audioLang, info.subtitleLang});
    }
}
