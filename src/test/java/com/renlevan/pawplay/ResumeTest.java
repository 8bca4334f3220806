/*
 * Per-video resume and track memory: the player saves the row of video_settings on close
 * and offers or applies it on the next start of the same URL (resume_mode 0 asks, 1 jumps,
 * 2 never; only between 5 s and 95 %, never over a start position from the intent), and the
 * settings database migrates older schema versions to 4 with its rows kept and replaces a damaged
 * file with a new database.
 */
package com.renlevan.pawplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.renlevan.pawplay.data.AppDatabase;
import com.renlevan.pawplay.data.DatabaseBuilder;
import com.renlevan.pawplay.ui.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.PlaybackInfo;
import unnamed.PrefsHolder;
import unnamed.QueryBlock;
import unnamed.VideoPlayerViewModel;
import unnamed.d70;
import unnamed.qo;

/**
 * Each test drives PlayerActivity through Robolectric controllers on media copied from the test
 * resources, and it checks the stored rows through the app's own settings DAO. Between steps, the
 * clock runs on the main looper while real threads get short sleeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {
    static {
        // The device's process-killing handler, which the app's crash handler hands on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }

    /**
     * The application context, used for the files dir, the default preferences and the database.
     */
    private Context app;
    /**
     * The URI string that open() plays and the key of its video_settings row. Reassigning it
     * changes both the media and the row that later calls read.
     */
    private String url;
    /**
     * The handler that was in place before setUp replaced it; tearDown puts it back.
     */
    private Thread.UncaughtExceptionHandler crashHandler;
    /**
     * Written from whatever thread fails and read in tearDown on the test thread, which is why a
     * copy-on-write list is used.
     */
    private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A failure on a background thread (a save, a load) fails the test.
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // This must be set before any activity starts, so that failures on the player's threads
        // are collected rather than only printed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // The database and the settings holder are process singletons; each test has a new data dir.
        AppDatabase.instance = null;
        // holder is not public, so it is cleared by reflection. Passing null as the target of
        // set() works only because the field is static.
        Field holder = PrefsHolder.Companion.class.getDeclaredField("holder");
        holder.setAccessible(true);
        holder.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // Both permission names are granted before any activity starts, so a permission check for
        // them succeeds throughout the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_VIDEO");
        // The 10 s MP4 is the default media. The first test switches to the MKV and back.
        url = copy("video_10s.mp4");
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // The assertion runs after the previous handler is restored, so a failing test does not
        // leave the collecting handler installed for later tests.
        assertTrue("uncaught: " + uncaught, uncaught.isEmpty());
    }

    private String copy(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (InputStream in = getClass().getResourceAsStream("/media/" + name);
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return Uri.fromFile(file).toString();
    }

    @Test
    public void resumeJob_savesOnCloseAndResumesPerMode() throws Exception {
        // First play (12.3 s MKV, German audio, English subtitles): audio off (entry 0), the
        // subtitles on (entry 1), seek to the middle, close.
        url = copy("video_12s.mkv");
        // No intent position, so any jump has to come from the stored row.
        ActivityController<PlayerActivity> first = open(null);
        VideoPlayerViewModel vm = first.get().getViewModel();
        // Index 0 is the "off" entry and index 1 is the file's single audio track.
        assertEquals("audio list: off + the file's track", 2, vm.audioTrackList.size());
        assertEquals("subtitles start off", 0, vm.subtitleIndex);
        // Going by the assertions below, the first argument picks the list: 1 for audio, 3 for
        // subtitles.
        vm.selectTrack(1, 0, true);
        vm.selectTrack(3, 1, true);
        vm.seekTo(6000, true);
        // Lets the seek and about a second of playback happen before the close writes the row.
        idle(1);
        close(first);
        PlaybackInfo row = row(url);
        assertNotNull("video_settings row after close", row);
        // The window allows for the seek target of 6000 plus up to about 2 s that may have played
        // before the save.
        assertTrue("saved position " + row.position, row.position >= 6000 && row.position < 8000);
        // 12345 ms is the MKV's 12.3 s length as the row stores it.
        assertEquals(12345, row.duration);
        assertEquals("disabled", row.audioLang);
        // The message is the stored value itself. startsWith accepts "eng" and any longer form of
        // the code.
        assertTrue(row.subtitleLang, row.subtitleLang.startsWith("eng"));

        // resume_mode 1 jumps to the stored position.
        setMode(1);
        ActivityController<PlayerActivity> jump = open(null);
        // At least the saved position, because playback may already have moved on past the jump.
        assertTrue("jumped to " + position(jump), position(jump) >= row.position);
        assertEquals("audio off restored", 0, jump.get().getViewModel().audioIndex);
        assertEquals("subtitle track restored", 1, jump.get().getViewModel().subtitleIndex);
        close(jump);

        // resume_mode 0 pauses and asks; Resume goes to the stored position.
        url = copy("video_10s.mp4");
        setMode(0);
        // 6000 of 10000 is 60 %, inside the window in which resume is offered.
        save(url, 6000, 10000);
        ActivityController<PlayerActivity> ask = open(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("dialog_resume shown", dialog != null && dialog.isShowing());
        // The player must stay paused until the dialog is answered.
        assertFalse("paused while asking", player(ask).getPlayWhenReady());
        dialog.findViewById(R.id.btn_resume).performClick();
        idle(1);
        assertTrue("resumed at " + position(ask), position(ask) >= 6000);
        assertTrue("playing after Resume", player(ask).getPlayWhenReady());
        close(ask);

        // resume_mode 2 never resumes.
        setMode(2);
        // The close just before this one stored a new row for this URL, so the row is written
        // again at 6000.
        save(url, 6000, 10000);
        ActivityController<PlayerActivity> never = open(null);
        // Without resume, 2 s of idling after the start leaves the position well under 5000.
        assertTrue("started at " + position(never), position(never) < 5000);
        close(never);
    }

    @Test
    public void resumeOffered_onlyBetween5sAnd95Percent_andNotOverIntentPosition() {
        setMode(0);
        // Pairs of saved position and whether the dialog is expected, against a duration of 10000.
        // 4999 is just under the 5 s floor. 5000 and 9500, which is exactly 95 %, are both inside.
        // 9501 is just past 95 %.
        long[][] cases = {{4999, 0}, {5000, 1}, {9500, 1}, {9501, 0}};
        for (long[] c : cases) {
            // Saved on every round, because each close overwrites the row with where that run
            // stopped.
            save(url, c[0], 10000);
            // The newest dialog before the start is remembered, so that a dialog left from an
            // earlier round is not counted as a new one.
            Dialog before = ShadowDialog.getLatestDialog();
            ActivityController<PlayerActivity> run = open(null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean asked = dialog != null && dialog != before && dialog.isShowing();
            assertEquals("resume offered at " + c[0] + " of 10000", c[1] == 1, asked);
            if (asked) {
                // Start over plays from the beginning.
                dialog.findViewById(R.id.btn_start_over).performClick();
                idle(1);
                // 2000 leaves room for the second of playback after Start over.
                assertTrue("started over at " + position(run), position(run) < 2000);
                assertTrue("playing after Start over", player(run).getPlayWhenReady());
            }
            close(run);
        }
        // A start position from the intent wins over the stored row: no dialog, no jump.
        setMode(1);
        save(url, 6000, 10000);
        // The intent extra "position" is 2000 ms, below the stored 6000.
        ActivityController<PlayerActivity> given = open(2000L);
        long at = position(given);
        // From 2000, about 2 s of idling stays under 5000, while a jump to the row would give at
        // least 6000.
        assertTrue("started at the intent's position, was " + at, at >= 2000 && at < 5000);
        close(given);
    }

    @Test
    public void olderSchemaVersions_migrateTo4_keepingRows_andDamagedFileStartsAnew() throws Exception {
        // Entry n-1 is the table at version n, and each version adds one column: audioLang at 2
        // and subtitleLang at 3.
        String[] schemas = {
                "CREATE TABLE `video_settings` (`url` TEXT NOT NULL, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`url`))",
                "CREATE TABLE `video_settings` (`url` TEXT NOT NULL, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `audioLang` TEXT, PRIMARY KEY(`url`))",
                "CREATE TABLE `video_settings` (`url` TEXT NOT NULL, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `audioLang` TEXT, `subtitleLang` TEXT, PRIMARY KEY(`url`))",
        };
        for (int version = 1; version <= 3; version++) {
            // Cleared each round, so the file written below is what the next DatabaseBuilder.get
            // opens.
            AppDatabase.instance = null;
            File path = app.getDatabasePath("app_database");
            SQLiteDatabase.deleteDatabase(path);
            // The databases directory may not exist yet in a new data dir.
            path.getParentFile().mkdirs();
            try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null)) {
                old.execSQL(schemas[version - 1]);
                // Only the columns common to all three schemas are inserted, so one statement fits
                // every version. The updates below fill the later columns.
                old.execSQL("INSERT INTO `video_settings` (`url`, `position`, `duration`) VALUES ('http://h/a.mp4', 61000, 120000)");
                if (version >= 2) old.execSQL("UPDATE `video_settings` SET `audioLang` = 'en'");
                if (version >= 3) old.execSQL("UPDATE `video_settings` SET `subtitleLang` = 'disabled'");
                // Sets SQLite's user_version, the number a migration starts from.
                old.setVersion(version);
            }
            PlaybackInfo kept = row("http://h/a.mp4");
            assertNotNull("row kept from version " + version, kept);
            assertEquals(61000, kept.position);
            assertEquals(120000, kept.duration);
            assertEquals(version >= 2 ? "en" : null, kept.audioLang);
            assertEquals(version >= 3 ? "disabled" : null, kept.subtitleLang);
            // updatedAt exists in none of the old schemas, and the migrated row reads it as 0.
            assertEquals(0, kept.updatedAt);
            // The migrated table takes the app's own writes.
            save("http://h/b.mp4", 7000, 9000);
            assertEquals(7000, row("http://h/b.mp4").position);
            assertEquals(4, DatabaseBuilder.get(app).settingsDao().db.A().getVersion());
        }

        // A damaged file is deleted when it is opened, and the database starts anew at version 4.
        AppDatabase.instance = null;
        File path = app.getDatabasePath("app_database");
        SQLiteDatabase.deleteDatabase(path);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // 256 copies of a 28-byte line give 7168 bytes of text, so the SQLite header check
            // fails when the file is opened.
            for (int i = 0; i < 256; i++) out.write("this is not a database file\n".getBytes());
        }
        // The damaged file's contents are gone, so the earlier row is not found.
        assertNull(row("http://h/a.mp4"));
        save("http://h/c.mp4", 3000, 9000);
        assertEquals(3000, row("http://h/c.mp4").position);
        assertEquals(4, DatabaseBuilder.get(app).settingsDao().db.A().getVersion());
    }

    /**
     * startPosition is in milliseconds, and null adds no extra.
     */
    private ActivityController<PlayerActivity> open(Long startPosition) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setClassName(app, PlayerActivity.class.getName());
        // The cast unboxes the value so that the putExtra(String, long) overload is chosen.
        if (startPosition != null) intent.putExtra("position", (long) startPosition);
        // setup() takes the activity through create, start and resume. idle(2) then gives the load
        // two seconds of clock.
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        idle(2);
        return c;
    }

    /**
     * finish() comes first so the activity reports isFinishing during pause, stop and destroy. The
     * final idle gives the save on close time to run.
     */
    private static void close(ActivityController<PlayerActivity> c) {
        c.get().finish();
        c.pause().stop().destroy();
        idle(1);
    }

    /**
     * Each of seconds*10 steps advances the main looper by 100 ms and sleeps 20 ms of real time,
     * so background threads can progress. For example, idle(1) is 10 steps: 1 s of looper time and
     * about 200 ms of wall time.
     */
    private static void idle(double seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked because the helper is static and declares no
                // checked exception.
                throw new RuntimeException(e);
            }
        }
    }

    private static d70 player(ActivityController<PlayerActivity> c) {
        // Reached through the view model's playerController field.
        return c.get().getViewModel().playerController.player;
    }

    private static long position(ActivityController<PlayerActivity> c) {
        // The tests compare this a0() value with millisecond positions.
        return player(c).a0();
    }

    private void setMode(int mode) {
        // commit() is synchronous, so the next open() already reads the new mode.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("resume_mode", mode).commit();
    }

    private void save(String key, long position, long duration) {
        // The current time goes in as the second argument and both languages as null. The loop in
        // the offer test relies on a save for a stored key replacing that row.
        DatabaseBuilder.get(app).settingsDao().save(new PlaybackInfo(key, System.currentTimeMillis(), position, duration, null, null));
    }

    private PlaybackInfo row(String key) {
        // Returns null when no row has this key, as the damaged-file case asserts.
        return (PlaybackInfo) qo.K(DatabaseBuilder.get(app).settingsDao().db, true, false, new QueryBlock(key, 2));
    }
}
