/*
 * A query of the settings DAO, run by the database on its connection (vx1). Kind 2 reads the
 * video_settings row of the media URL given as key, as a PlaybackInfo, or null when there is none.
 */
package unnamed;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

public final class QueryBlock implements Function1 {
    public final String key;
    public final int kind;

    public QueryBlock(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        try (Cursor cursor = ((vx1) connection).db.rawQuery("SELECT `updatedAt`, `position`, `duration`, `url`, `audioLang`, `subtitleLang` FROM `video_settings` WHERE `url` = ?", new String[]{this.key})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new PlaybackInfo(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5));
        }
    }
}
