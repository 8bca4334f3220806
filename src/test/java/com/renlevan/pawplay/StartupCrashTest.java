/*
 * Start-up, the crash handler and the crash screen, through the App of the manifest and the real
 * CrashActivity.
 */
package com.renlevan.pawplay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.renlevan.pawplay.ui.CrashActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CrashHandler;
import unnamed.DebugInfoRedactor;
import unnamed.PrefsHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test uses the Robolectric application, which is the manifest's App. The tests that call
 * onCreate themselves put back, in a finally block, the default uncaught handler, process name and
 * locale they change, so later tests do not inherit them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupCrashTest {

    /**
     * Parses the app's saved report file in the no-backup files directory as UTF-8 JSON and
     * returns its "events" array. It throws when no report was written, so each call also checks
     * that a report exists.
     */
    static JSONArray pendingEvents(App app) throws Exception {
        File file = new File(app.getNoBackupFilesDir(), "error-reports/pending.json");
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getJSONArray("events");
    }

    /**
     * Advances the main looper's clock in 50 ms steps and sleeps the same real time, so posted
     * main-thread work and background threads both progress. idle(500) runs ten steps; a value
     * that is not a multiple of 50 rounds up, so 120 gives three steps.
     */
    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void startUpInstallsCrashHandlerAndAppliesLanguage() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        Locale before = Locale.getDefault();
        // Kept so the finally block can reinstall it; the handler that onCreate installs must also
        // hold exactly this one as its previous handler.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // The preferences App reads (a process-wide holder, made once per process).
            ((SharedPreferences) PrefsHolder.provider.get(app).value).edit().putString("app_language", "ru").commit();
            app.onCreate();
            CrashHandler handler = (CrashHandler) Thread.getDefaultUncaughtExceptionHandler();
            assertSame(app, handler.app);
            assertTrue(handler.showCrashScreen);
            assertSame(previous, handler.previous);
            // The first locale of the resulting configuration shows the stored "ru" was applied to
            // the app's resources.
            assertEquals("ru", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertNotNull(app.getAppScope().getReportStore());
            // In the crash screen's own process the handler no longer opens the crash screen.
            ShadowApplication.setProcessName(app.getPackageName() + ":crash");
            app.onCreate();
            assertFalse(((CrashHandler) Thread.getDefaultUncaughtExceptionHandler()).showCrashScreen);
        } finally {
            // Restored in finally so a failed assertion does not leave the ":crash" name, the
            // wrapping handler or the changed default locale for later tests.
            ShadowApplication.setProcessName(app.getPackageName());
            Thread.setDefaultUncaughtExceptionHandler(previous);
            Locale.setDefault(before);
        }
    }

    @Test
    public void uncaughtExceptionIsSavedOpensCrashScreenAndIsHandedOn() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Installed before onCreate so the crash handler wraps this recorder; the test then
            // sees whether the exact throwable is passed on, and how often.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
            app.onCreate();
            // The message carries a password=value pair; the assertions below require "hunter2" to
            // be missing from the shown details.
            RuntimeException boom = new IllegalStateException("boom password=hunter2");
            // The uncaught handler runs on the dying thread before it ends, so join() returns only
            // after the report was saved and CrashActivity was started. The thread name later
            // appears as "Thread: worker-7".
            Thread thread = new Thread(() -> { throw boom; }, "worker-7");
            thread.start();
            thread.join();
            assertEquals(1, handedOn.size());
            assertSame(boom, handedOn.get(0));
        } finally {
            // Reset before the remaining assertions, which only inspect what the handler left
            // behind.
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), started.getComponent().getClassName());
        String details = started.getStringExtra("errorDetails");
        assertTrue(details, details.contains("IllegalStateException") && details.contains("Thread: worker-7"));
        assertFalse(details.contains("hunter2"));
        JSONObject event = pendingEvents(app).getJSONObject(0);
        // The extra's event id must match the first pending event, and that event's "report" must
        // equal the shown details exactly, so the screen and the saved report carry the same
        // redacted text.
        assertEquals(event.getString("id"), started.getStringExtra("errorReportEventId"));
        assertEquals(details, event.getString("report"));
    }

    @Test
    public void crashScreenShowsRedactedDetailsTogglesAndRestarts() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Three lines, one per rule: an Authorization header, a token query parameter, and a file
        // path under shared storage.
        Intent intent = new Intent(app, CrashActivity.class).putExtra("errorDetails",
                "Authorization: Bearer abc.def\nGET /x?token=tok123&b=1\nopen /storage/emulated/0/Movies/holiday.mp4");
        ActivityController<CrashActivity> c = Robolectric.buildActivity(CrashActivity.class, intent).setup();
        CrashActivity activity = c.get();
        // Gives the activity's background work (saving the report) time to finish before the views
        // and reportEventId are read.
        idle(500);
        assertEquals(app.getString(R.string.error_app_title), text(activity, R.id.error_text));
        assertEquals(app.getString(R.string.error_app_help), text(activity, R.id.error_message));
        String shown = text(activity, R.id.error_details);
        // Only the values after "Authorization:" and "token=" are replaced; "&b=1" survives, and
        // the whole storage path, file name included, becomes a single placeholder.
        assertEquals("Authorization: [redacted]\nGET /x?token=[redacted]&b=1\nopen [media path]", shown);
        // No id came with the intent: a new report was saved and is shown as waiting.
        assertEquals(pendingEvents(app).getJSONObject(0).getString("id"), activity.reportEventId);
        assertEquals(app.getString(R.string.report_status_pending), text(activity, R.id.report_status));

        assertEquals(View.GONE, activity.findViewById(R.id.error_log_scroll).getVisibility());
        activity.findViewById(R.id.error_details_toggle).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_log_scroll).getVisibility());
        assertEquals(app.getString(R.string.error_details_hide), text(activity, R.id.error_details_toggle));
        String id = activity.reportEventId;
        // Recreating the activity must keep both the expanded details and the same report id, so a
        // configuration change does not save a second report.
        activity = c.recreate().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_log_scroll).getVisibility());
        assertEquals(id, activity.reportEventId);
        activity.findViewById(R.id.error_details_toggle).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.error_log_scroll).getVisibility());
        assertEquals(app.getString(R.string.error_details_show), text(activity, R.id.error_details_toggle));

        // The primary button starts the package's ACTION_MAIN intent and finishes the crash
        // screen.
        activity.findViewById(R.id.error_primary).performClick();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, restart.getAction());
        assertEquals(app.getPackageName(), restart.getComponent().getPackageName());
        assertTrue(activity.isFinishing());

        // With no "errorDetails" extra, the details view falls back to the crash_no_details
        // string.
        CrashActivity empty = Robolectric.buildActivity(CrashActivity.class, new Intent(app, CrashActivity.class)).setup().get();
        assertEquals(app.getString(R.string.crash_no_details), text(empty, R.id.error_details));
    }

    @Test
    public void redactionRules() {
        // Header names match in any letter case, and everything after the key to the end of the
        // line is replaced, so "a=1; b=2" goes as a whole.
        assertEquals("Cookie: [redacted]\nx-api-key=[redacted]\nproxy-authorization: [redacted]",
                DebugInfoRedactor.redact("Cookie: a=1; b=2\nx-api-key=k1\nproxy-authorization: Basic zz"));
        // A value ends at "&", "," or ";", which is why "&user=me" survives. A quoted value
        // holding an escaped quote is removed with its quotes, and the space after "secret:" goes
        // with it.
        assertEquals("password=[redacted]&user=me, secret:[redacted], api_key=[redacted];",
                DebugInfoRedactor.redact("password=hunter2&user=me, secret: \"s3 cr\\\"et\", api_key=K9;"));
        // A URI is replaced whole before paths, so a file URI into storage is one placeholder.
        assertEquals("play [media URI] and [media path]",
                DebugInfoRedactor.redact("play file:///storage/emulated/0/a.mp4 and /sdcard/Movies/b c.mkv"));
        // Text with no secret key and no storage path comes back unchanged, including the word
        // https and a system binary path.
        assertEquals("see (https is fine) /system/bin/sh", DebugInfoRedactor.redact("see (https is fine) /system/bin/sh"));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
