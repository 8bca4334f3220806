/*
 * The app's self-update against the update server stand-in on 127.0.0.1 (pawplay.updateUrl, its
 * certificate trusted): check and download from the settings update row, the manifest's rules,
 * the download checks, the reminder choices and the foreground schedule.
 */
package com.renlevan.pawplay;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import servers.UpdateServer;
import unnamed.PrefsHolder;
import unnamed.UpdateChecker;
import unnamed.UpdateChecker2;
import unnamed.UpdateInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class UpdateTest {
    private UpdateServer server;
    private final byte[] apk = "an update archive, not a real APK".getBytes();

    @Before
    public void startServer() throws Exception {
        server = new UpdateServer();
        server.apk = apk;
        HttpsURLConnection.setDefaultSSLSocketFactory(server.trust.getSocketFactory());
        System.setProperty("pawplay.updateUrl", server.manifestUrl);
        prefs().edit().clear().commit();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("pawplay.updateUrl");
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        // The app's settings store: PrefsHolder keeps the first application's preferences.
        return (SharedPreferences) PrefsHolder.Companion.getInstance(app()).prefs;
    }

    private static UpdateChecker checker() {
        return (UpdateChecker) app().primaryLazy.getValue();
    }

    private JSONObject manifest(long versionCode, byte[] body) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(body)) {
            hex.append(String.format("%02x", b));
        }
        return new JSONObject().put("schemaVersion", 1).put("applicationId", app().getPackageName())
                .put("versionCode", versionCode).put("versionName", "1.2.5").put("size", body.length)
                .put("sha256", hex.toString()).put("apkUrl", server.apkUrl).put("description", "Fixes");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    // Waits for the settings screen to show text as a new toast (status messages are shown once
    // as a toast and then cleared).
    private static void awaitToast(Runnable action, String text) throws InterruptedException {
        int since = ShadowToast.shownToastCount();
        action.run();
        await(() -> ShadowToast.shownToastCount() > since && text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ActivityController<GlobalSettingsActivity> settings() throws InterruptedException {
        // A fresh last check keeps the start-up check from fetching; the row's check always does.
        prefs().edit().putLong("last_update_check", System.currentTimeMillis()).commit();
        ActivityController<GlobalSettingsActivity> c = Robolectric.buildActivity(GlobalSettingsActivity.class,
                new Intent(app(), GlobalSettingsActivity.class).putExtra("FROM_PLAYER", true)).setup();
        // A new check is not started while one runs.
        await(() -> checker().downloadJob == null || !checker().downloadJob.isActive());
        return c;
    }

    private static File apkDir() {
        return app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    // The reports the app saved (noBackupFilesDir/error-reports/pending.json): a refused
    // download is reported there with its message.
    private static String reports() {
        try {
            return new String(Files.readAllBytes(new File(app().getNoBackupFilesDir(), "error-reports/pending.json").toPath()));
        } catch (IOException e) {
            return "";
        }
    }



    @Test
    public void manifestRules() throws Exception {
        UpdateChecker2 repository = new UpdateChecker2(app());
        UpdateInfo info = repository.parseManifest(manifest(1041, apk).toString());
        assertEquals(1041, info.versionCode);
        assertEquals(server.apkUrl, info.downloadUrl);
        assertNotNull(repository.parseManifest(manifest(1041, apk).put("size", 256L * 1024 * 1024).toString()));
        Object[][] refused = {
                {"applicationId", "com.example.other", "Update belongs to another application"},
                {"sha256", "abc123", "Invalid APK checksum"},
                {"size", 256L * 1024 * 1024 + 1, "Invalid APK size"},
                {"apkUrl", "http://127.0.0.1/update.apk", "APK download must use HTTPS"},
                {"versionCode", 0, "Invalid update version"},
                {"schemaVersion", 2, "Unsupported update manifest"},
        };
        for (Object[] r : refused) {
            try {
                repository.parseManifest(manifest(1041, apk).put((String) r[0], r[1]).toString());
                fail(r[0] + " accepted");
            } catch (Exception e) {
                assertTrue(e instanceof IOException);
                assertEquals(r[2], e.getMessage());
            }
        }
    }

    @Test
    public void downloadChecksSizeAndChecksum() throws Exception {
        settings();
        UpdateChecker checker = checker();
        Object[][] cases = {
                // served bytes, the refusal
                {"tampered archive, same size!!!!!!".getBytes(), "APK checksum verification failed"},
                {"longer than the manifest says it is".getBytes(), "APK is larger than the manifest says"},
                {"short".getBytes(), "APK size differs from the manifest"},
        };
        for (Object[] c : cases) {
            server.apk = (byte[]) c[0];
            server.manifest = manifest(1041, apk).toString();
            awaitToast(() -> checker.checkForUpdate(true), app().getString(R.string.update_download_error));
            await(() -> reports().contains((String) c[1]));
            assertFalse(new File(apkDir(), "update.apk").exists());
            assertFalse(new File(apkDir(), "update-download.apk").exists());
        }
    }

    @Test
    public void reminderChoicesSetVersionAndTime() throws Exception {
        UpdateChecker checker = checker();
        GlobalSettingsActivity a = settings().get();
        UpdateInfo update = new UpdateChecker2(app()).parseManifest(manifest(1041, apk).toString());
        checker.mutableUpdateInfo.setValue(update);
        int[] buttons = {R.id.notice_remind_tomorrow, R.id.notice_remind_never, R.id.notice_remind_now};
        for (int button : buttons) {
            a.findViewById(R.id.btn_banner_update).performClick();
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            long before = System.currentTimeMillis();
            prompt.findViewById(button).performClick();
            assertFalse(prompt.isShowing());
            assertEquals(1041, prefs().getLong("update_reminder_version", 0));
            long at = prefs().getLong("update_reminder_at", -1);
            if (button == R.id.notice_remind_tomorrow) {
                assertTrue(at >= before + 86400000L && at <= System.currentTimeMillis() + 86400000L);
                assertFalse(checker.shouldRemindUpdate());
            } else if (button == R.id.notice_remind_never) {
                assertEquals(Long.MAX_VALUE, at);
                assertFalse(checker.shouldRemindUpdate());
            } else {
                assertEquals(0L, at);
                assertTrue(checker.shouldRemindUpdate());
            }
        }
        // A reminder set for one version does not hold back a newer one.
        prefs().edit().putLong("update_reminder_at", Long.MAX_VALUE).commit();
        checker.mutableUpdateInfo.setValue(new UpdateChecker2(app()).parseManifest(manifest(1042, apk).toString()));
        assertTrue(checker.shouldRemindUpdate());
    }

    @Test
    public void firstActivityStartChecksAndLastStopCancels() throws Exception {
        server.manifest = null;
        prefs().edit().putLong("last_update_check", 0L).commit();
        ActivityController<GlobalSettingsActivity> c = Robolectric.buildActivity(GlobalSettingsActivity.class,
                new Intent(app(), GlobalSettingsActivity.class).putExtra("FROM_PLAYER", true)).setup();
        UpdateChecker checker = checker();
        kotlinx.coroutines.Job job = checker.checkJob;
        assertNotNull(job);
        assertTrue(job.isActive());
        // The check ran at once: the stale last check made it ask the server.
        await(() -> prefs().getLong("last_update_check", 0L) > 0L && !checker.downloadJob.isActive());

        c.pause().stop();
        assertNull(checker.checkJob);
        assertTrue(job.isCancelled());
        c.start();
        assertNotNull(checker.checkJob);
        assertTrue(checker.checkJob != job && checker.checkJob.isActive());
        c.stop().destroy();
    }
}
