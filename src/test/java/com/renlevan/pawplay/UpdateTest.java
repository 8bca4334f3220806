/*
 * The app's self-update against the update server stand-in on 127.0.0.1 (pawplay.updateUrl, its
 * certificate trusted): check, download and install from the settings update row, the manifest's
 * rules, the download and archive checks, the reminder choices, the player's update notice and the
 * foreground schedule.
 */
package com.renlevan.pawplay;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;
import com.renlevan.pawplay.ui.PlayerActivity;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

import servers.UpdateServer;
import unnamed.PrefsHolder;
import unnamed.UpdateChecker;
import unnamed.UpdateRepository;
import unnamed.UpdateInfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The UpdateChecker and the download mutex are process-wide, so one test's running check or
 * download can reach into the next; startServer and stopServer reset that state around each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class UpdateTest {
    private UpdateServer server;
    /**
     * manifest() takes its size and SHA-256 from these 33 bytes. A download of exactly them
     * therefore passes the size and checksum checks and can be refused only by the package and
     * signer checks that follow.
     */
    private final byte[] apk = "an update archive, not a real APK".getBytes();

    @Before
    public void startServer() throws Exception {
        server = new UpdateServer();
        server.apk = apk;
        // Sets the default socket factory for every HttpsURLConnection in the JVM, so the app's
        // own HTTPS requests accept the server's certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.trust.getSocketFactory());
        // The app takes its manifest URL from this system property, which points it at this test's
        // server.
        System.setProperty("pawplay.updateUrl", server.manifestUrl);
        // Clears the last check time, cached update info, notice version and reminder values left
        // by earlier tests.
        prefs().edit().clear().commit();
    }

    @After
    public void stopServer() throws InterruptedException {
        server.stop();
        // Robolectric clears the main looper after each test, so a check still running then would
        // never resume to release the shared download lock: it is stopped here as the last
        // activity's stop does, and must release the lock.
        UpdateChecker checker = checker();
        // cancel(null) is the Java form of Job.cancel with no cause; both jobs may be null when no
        // check or download ran.
        for (Job job : new Job[] {checker.checkJob, checker.downloadJob}) {
            if (job != null) {
                job.cancel(null);
            }
        }
        // Waits for the cancelled download to finish unwinding, then for the mutex to unlock;
        // otherwise the next test's download would queue behind a lock that is never released.
        await(() -> checker.downloadJob == null || checker.downloadJob.isCompleted());
        await(() -> !UpdateRepository.Companion.getDownloadMutex().isLocked());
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
        // The checker is the app's lazily created value, shared by every activity and by every
        // test in the process.
        return (UpdateChecker) app().primaryLazy.getValue();
    }

    /**
     * Builds a manifest that parseManifest accepts, with the digest written as lowercase hex
     * through %02x (byte 10 becomes "0a"). Tests put one changed field over it to produce each
     * refusal.
     */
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
        // Up to 3000 rounds, each running the main looper and then sleeping 20 ms, so about 60 s
        // of real time. The looper must run because the checker's results reach the UI on it.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    // Waits for the settings screen to show text as a new toast (status messages are shown once
    // as a toast and then cleared).
    private static void awaitToast(Runnable action, String text) throws InterruptedException {
        // Counting first means a toast with the same text shown before the action cannot satisfy
        // the wait.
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
        // The download writes update-download.apk there and renames it to update.apk only after
        // verification, so the assertions check both names.
        return app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    // The reports the app saved (noBackupFilesDir/error-reports/pending.json): a refused
    // download is reported there with its message.
    private static String reports() {
        try {
            return new String(Files.readAllBytes(new File(app().getNoBackupFilesDir(), "error-reports/pending.json").toPath()));
        } catch (IOException e) {
            // A missing file gives "", so await keeps polling until the report appears.
            return "";
        }
    }

    @Test
    public void updateRowFindsDownloadsAndChecksTheUpdate() throws Exception {
        server.manifest = manifest(1041, apk).toString();
        GlobalSettingsActivity a = settings().get();
        UpdateChecker checker = checker();
        awaitToast(() -> a.findViewById(R.id.item_update).performClick(), a.getString(R.string.update_found, "1.2.5"));
        assertEquals(1041, new JSONObject(prefs().getString("last_update_info_json", "{}")).getLong("versionCode"));
        // Downloaded in full, size and sha256 match; the package/signer check then refuses this
        // archive, which is no APK (progress stops at 99 % until the archive is verified).
        await(() -> a.getString(R.string.update_download_error).equals(ShadowToast.getTextOfLatestToast()));
        // attempts holds download progress in percent; it stays at 99 when verification refuses
        // the archive.
        assertEquals(99, (int) checker.getAttempts().getValue());
        await(() -> reports().contains("Downloaded file is not an APK"));
        assertFalse(new File(apkDir(), "update-download.apk").exists());
        assertFalse(new File(apkDir(), "update.apk").exists());
        // The refused download resets last_update_check to 0, so the next start-up check fetches
        // again, and done never becomes true.
        assertEquals(0L, prefs().getLong("last_update_check", -1));
        assertFalse(Boolean.TRUE.equals(checker.getDone().getValue()));
    }

    // Robolectric's package manager reads an archive's package and version (an aapt-built APK) but
    // cannot verify its signers (the framework's v1 reader needs native zip code, v2/v3 Android's
    // mapped buffers), so the archive the app reads back is given through its archive-info hook.
    private static void archive(String packageName, Signature signer) {
        // Registers the same PackageInfo under both download file names, so whichever file the app
        // inspects reports this package, version code 1041 and one signer.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(1041);
        info.signingInfo = signers(signer);
        for (String name : new String[] {"update-download.apk", "update.apk"}) {
            shadowOf(app().getPackageManager()).setPackageArchiveInfo(new File(apkDir(), name).getPath(), info);
        }
    }

    private static SigningInfo signers(Signature signer) {
        // Shadow.newInstanceOf creates the SigningInfo, and its shadow sets the signatures.
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signing).setSignatures(new Signature[] {signer});
        return signing;
    }

    @Test
    public void verifiedUpdateInstallsThroughTheProvider() throws Exception {
        Signature ours = new Signature(new byte[] {1, 2, 3});
        // Gives the installed app the same signer, so the certificate comparison passes for a
        // same-package archive.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signingInfo = signers(ours);
        archive(app().getPackageName(), ours);
        server.manifest = manifest(1041, apk).toString();
        GlobalSettingsActivity a = settings().get();
        UpdateChecker checker = checker();
        awaitToast(() -> a.findViewById(R.id.item_update).performClick(), a.getString(R.string.update_found, "1.2.5"));
        await(() -> Boolean.TRUE.equals(checker.getDone().getValue()));
        // Progress reaches 100 and done turns true only after verification. The archive keeps its
        // exact bytes under the final name, and the partial file is gone.
        assertEquals(100, (int) checker.getAttempts().getValue());
        assertArrayEquals(apk, Files.readAllBytes(new File(apkDir(), "update.apk").toPath()));
        assertFalse(new File(apkDir(), "update-download.apk").exists());

        // Without the install permission the row opens the unknown-sources page for this app.
        ShadowApplication shadowApp = shadowOf(app());
        // Cleared so the next read sees only what this click starts.
        shadowApp.clearNextStartedActivities();
        awaitToast(() -> a.findViewById(R.id.item_update).performClick(), a.getString(R.string.update_allow_install));
        Intent sources = shadowApp.getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", sources.getAction());
        assertEquals("package:" + app().getPackageName(), sources.getDataString());

        // With it, the checked APK goes to the installer through the app's file provider.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        // With the permission granted no toast is expected, so the test waits for a started
        // activity instead.
        a.findViewById(R.id.item_update).performClick();
        await(() -> shadowApp.peekNextStartedActivity() != null);
        Intent install = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.renlevan.pawplay.provider/downloads/update.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's flags are exactly NEW_TASK and read-URI grant; any extra flag fails
        // the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags());

        // Another package's archive, or one signed by someone else, is refused before installing.
        Object[][] refused = {
                {"com.example.other", ours, "APK package or version differs from manifest"},
                {app().getPackageName(), new Signature(new byte[] {9}), "APK signing certificate differs from installed application"},
        };
        // For each case the archive info is replaced and the row clicked again. The error toast
        // must show, the report must name the reason, and nothing may be started, since refusal
        // comes before the installer.
        for (Object[] r : refused) {
            archive((String) r[0], (Signature) r[1]);
            awaitToast(() -> a.findViewById(R.id.item_update).performClick(), a.getString(R.string.update_download_error));
            await(() -> reports().contains((String) r[2]));
            assertNull(shadowApp.getNextStartedActivity());
        }
    }

    @Test
    public void playerShowsTheUpdateNoticeOncePerVersion() throws Exception {
        // Lets the player open the local video file without a permission prompt.
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        // The start-up check takes the update from the cached manifest.
        prefs().edit().putLong("last_update_check", System.currentTimeMillis())
                .putString("last_update_info_json", manifest(1041, apk).toString()).commit();
        File video = PlayerScreenTest.media("video_10s.mp4");
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(video))).setup();
        UpdateChecker checker = checker();
        assertEquals(1041, ((UpdateInfo) checker.getUpdateInfo().getValue()).versionCode);
        View notice = c.get().findViewById(R.id.update_notice);
        // Shown on the first resume with a loaded item, then not again for the same version.
        for (int i = 0; i < 50 && notice.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            c.pause().resume();
        }
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(app().getString(R.string.update_available_short),
                ((TextView) ((ViewGroup) notice).getChildAt(0)).getText().toString());
        // Showing the notice stores its version; later resumes for 1041 find it stored and keep
        // the notice hidden, as do the pause and resume after the 9 s that hide it.
        assertEquals(1041, prefs().getLong("update_notice_version", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, notice.getVisibility());
        c.pause();
        assertEquals(View.GONE, notice.getVisibility());
        c.resume();
        assertEquals(View.GONE, notice.getVisibility());

        // A newer version is noticed once its reminder is due.
        checker.mutableUpdateInfo.setValue(new UpdateRepository(app()).parseManifest(manifest(1042, apk).toString()));
        prefs().edit().putLong("update_reminder_version", 1042).putLong("update_reminder_at", Long.MAX_VALUE).commit();
        c.pause().resume();
        assertEquals(View.GONE, notice.getVisibility());
        prefs().edit().putLong("update_reminder_at", 0L).commit();
        c.pause().resume();
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(1042, prefs().getLong("update_notice_version", 0));
        c.pause().stop().destroy();
    }

    @Test
    public void noUpdateShowsUpToDateAndRefusedManifestShowsError() throws Exception {
        GlobalSettingsActivity a = settings().get();
        UpdateChecker checker = checker();
        // With no manifest on the server the check ends as up to date; an http apkUrl then makes
        // parsing refuse the manifest, which shows update_error and clears updateInfo.
        server.manifest = null;
        awaitToast(() -> a.findViewById(R.id.item_update).performClick(), a.getString(R.string.update_latest));

        server.manifest = manifest(1041, apk).put("apkUrl", "http://127.0.0.1/update.apk").toString();
        awaitToast(() -> a.findViewById(R.id.item_update).performClick(), a.getString(R.string.update_error));
        assertNull(checker.getUpdateInfo().getValue());
    }

    @Test
    public void manifestRules() throws Exception {
        UpdateRepository repository = new UpdateRepository(app());
        UpdateInfo info = repository.parseManifest(manifest(1041, apk).toString());
        assertEquals(1041, info.versionCode);
        assertEquals(server.apkUrl, info.downloadUrl);
        // Exactly 256 MiB (268435456 bytes) is accepted; the refused list below adds one byte and
        // expects "Invalid APK size".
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
                // Each refusal must be an IOException carrying the listed message, and fail()
                // catches a manifest that parses anyway.
                assertTrue(e instanceof IOException);
                assertEquals(r[2], e.getMessage());
            }
        }
    }

    @Test
    public void downloadChecksSizeAndChecksum() throws Exception {
        settings();
        UpdateChecker checker = checker();
        // The manifest always describes the 33-byte apk. Case one sends 33 other bytes, so only
        // the checksum differs. Case two declares 35 bytes against 33. Case three sends the same
        // 35 bytes chunked, with no length, and is refused as too large. Case four sends 5 chunked
        // bytes, which the size checks let through and the checksum refuses.
        Object[][] cases = {
                // served bytes, sent without a length, the refusal
                {"tampered archive, same size!!!!!!".getBytes(), false, "APK checksum verification failed"},
                {"longer than the manifest says it is".getBytes(), false, "APK size differs from manifest"},
                {"longer than the manifest says it is".getBytes(), true, "APK exceeds expected size"},
                {"short".getBytes(), true, "APK checksum verification failed"},
        };
        for (Object[] c : cases) {
            server.apk = (byte[]) c[0];
            server.chunked = (Boolean) c[1];
            server.manifest = manifest(1041, apk).toString();
            awaitToast(() -> checker.checkForUpdate(true), app().getString(R.string.update_download_error));
            await(() -> reports().contains((String) c[2]));
            // After every refusal neither the partial file nor the final file may remain.
            assertFalse(new File(apkDir(), "update.apk").exists());
            assertFalse(new File(apkDir(), "update-download.apk").exists());
        }
    }

    @Test
    public void reminderChoicesSetVersionAndTime() throws Exception {
        UpdateChecker checker = checker();
        GlobalSettingsActivity a = settings().get();
        UpdateInfo update = new UpdateRepository(app()).parseManifest(manifest(1041, apk).toString());
        checker.mutableUpdateInfo.setValue(update);
        int[] buttons = {R.id.notice_remind_tomorrow, R.id.notice_remind_never, R.id.notice_remind_now};
        // The same prompt is opened once per button, and each choice stores version 1041 together
        // with its own reminder time.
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
                // Tomorrow is the click time plus 86,400,000 ms (one day), bounded by the clock
                // read before the click and after it.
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
        checker.mutableUpdateInfo.setValue(new UpdateRepository(app()).parseManifest(manifest(1042, apk).toString()));
        assertTrue(checker.shouldRemindUpdate());
    }

    @Test
    public void firstActivityStartChecksAndLastStopCancels() throws Exception {
        server.manifest = null;
        // A last check at 0 counts as stale, so the first activity start makes the check fetch
        // from the server.
        prefs().edit().putLong("last_update_check", 0L).commit();
        ActivityController<GlobalSettingsActivity> c = Robolectric.buildActivity(GlobalSettingsActivity.class,
                new Intent(app(), GlobalSettingsActivity.class).putExtra("FROM_PLAYER", true)).setup();
        UpdateChecker checker = checker();
        // checkJob is the foreground schedule, started by the first activity start and cancelled
        // by the last stop.
        Job job = checker.checkJob;
        assertNotNull(job);
        assertTrue(job.isActive());
        // The check ran at once: the stale last check made it ask the server.
        await(() -> prefs().getLong("last_update_check", 0L) > 0L && checker.downloadJob.isCompleted());
        // It runs again 3 h later (looper clock): a stale last check makes it ask the server again.
        Job first = checker.downloadJob;
        prefs().edit().putLong("last_update_check", 0L).commit();
        // After 179 minutes the download job is still the first one; one more minute starts a new
        // one, so the period is 180 minutes of looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(179));
        assertSame(first, checker.downloadJob);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNotSame(first, checker.downloadJob);
        await(() -> prefs().getLong("last_update_check", 0L) > 0L && checker.downloadJob.isCompleted());

        c.pause().stop();
        // Stopping the last activity cancels the schedule and sets checkJob to null.
        assertNull(checker.checkJob);
        assertTrue(job.isCancelled());
        // The next start finds an update; the last stop comes while its APK downloads (under the
        // shared download lock): check and download end, the lock is released, the part dropped.
        server.manifest = manifest(1041, apk).toString();
        // The server holds the APK response until the latch is counted down, so the download is
        // still running under the mutex when the activity is destroyed.
        server.apkGate = new CountDownLatch(1);
        prefs().edit().putLong("last_update_check", 0L).commit();
        c.restart().resume();
        assertNotNull(checker.checkJob);
        assertTrue(checker.checkJob != job && checker.checkJob.isActive());
        // A progress above 0 shows the download has started and holds the lock.
        await(() -> (int) checker.getAttempts().getValue() > 0);
        Mutex lock = UpdateRepository.Companion.getDownloadMutex();
        assertTrue(lock.isLocked());
        c.pause().stop().destroy();
        assertTrue(checker.downloadJob.isCancelled());
        // Released only after the cancel, so the cancelled download can end; it must then unlock
        // the mutex, delete the partial file and leave done not true.
        server.apkGate.countDown();
        await(() -> checker.downloadJob.isCompleted());
        assertFalse(lock.isLocked());
        assertFalse(new File(apkDir(), "update-download.apk").exists());
        assertFalse(Boolean.TRUE.equals(checker.getDone().getValue()));
    }
}
