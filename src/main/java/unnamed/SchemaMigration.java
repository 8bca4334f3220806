/*
 * The steps of the video_settings schema, picked by kind: 0 takes version 1 (url, position,
 * duration) to 2 by adding the audio track key, 1 takes 2 to 3 by adding the subtitle track key,
 * 2 takes 3 to 4 by adding the time of the last update.
 */
package unnamed;

public final class SchemaMigration {
    public final int startVersion;
    public final int endVersion;
    public final byte kind;

    public SchemaMigration(int startVersion, int endVersion, byte kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    public final void migrate(SettingsUpdate db) {
        switch (this.kind) {
            case 0:
                db.execSQL("ALTER TABLE `video_settings` ADD COLUMN `audioLang` TEXT", null);
                break;
            case 1:
                db.execSQL("ALTER TABLE `video_settings` ADD COLUMN `subtitleLang` TEXT", null);
                break;
            default:
                db.execSQL("ALTER TABLE `video_settings` ADD COLUMN `updatedAt` INTEGER NOT NULL DEFAULT 0", null);
                break;
        }
    }
}
