/*
 * The start command: launches the app under Robolectric the way a user does, from system
 * properties, and writes what the screen shows under target/start/. Left out of the normal test
 * run; the README shows how to call it.
 *
 *   start.activity   activity class, default com.renlevan.pawplay.ui.PlayerActivity
 *   start.action     intent action, default android.intent.action.MAIN (with LAUNCHER when no data)
 *   start.data       data URI; media:NAME or media-https:NAME serve src/test/resources/media/NAME
 *   start.extras     name:type=value;... with type string, boolean, int, long or strings (a,b,...)
 *   start.prefs      name:type=value;... written to the default SharedPreferences before the start
 *   start.steps      comma list: a view id name is clicked, a number is a key code pressed,
 *                    back presses Back, resume pauses and resumes (the app leaves and comes back)
 *   start.seconds    seconds of clock after the start and after each step, default 2
 *   start.permission grant (default) or deny: the answer to a runtime permission request
 *   start.qualifiers device qualifiers, default w960dp-h540dp-land (a TV-like screen)
 *
 * Error reports go to a ReportServer (stubs/servers) on this machine unless pawplay.reportUrl is set.
 */
package com.renlevan.pawplay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes View.draw into a Bitmap produce real pixels for the PNG screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Relative to the working directory of the test run.
     */
    private final File out = new File("target/start");
    /**
     * A counter for the two-digit prefix that orders the report files.
     */
    private int shot;
    /**
     * The last permission request already answered, so each request is answered only once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * The controller of the most recently launched activity, which the "resume" step uses.
     */
    private ActivityController<? extends Activity> controller;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        // The device gives Cipher "AES/CBC/PKCS7Padding" (AES-128 HLS keys); under the JVM BouncyCastle does.
        java.security.Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        // A local ReportServer starts only when no report URL was given.
        if (System.getProperty("pawplay.reportUrl") == null) {
            System.setProperty("pawplay.reportUrl", new servers.ReportServer().url);
        }
        // Qualifiers must be set before any activity is built.
        RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers", "w960dp-h540dp-land"));
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (String[] p : typed(System.getProperty("start.prefs", ""))) {
            // Any type other than boolean, int or long, including "strings", is stored as a plain
            // string.
            switch (p[1]) {
                case "boolean": prefs.putBoolean(p[0], Boolean.parseBoolean(p[2])); break;
                case "int": prefs.putInt(p[0], Integer.parseInt(p[2])); break;
                case "long": prefs.putLong(p[0], Long.parseLong(p[2])); break;
                default: prefs.putString(p[0], p[2]);
            }
        }
        // Committed before the launch so the app reads these values from its first start.
        prefs.commit();
        String data = System.getProperty("start.data");
        if (data != null && data.matches("media(-https)?:.*")) {
            // media:NAME / media-https:NAME: the test media, served by a MediaServer on this machine.
            servers.MediaServer server = new servers.MediaServer(data.startsWith("media-https:"));
            // The text after the first colon is appended to the server's URL. For example,
            // "media:video_10s.mp4" becomes server.url followed by "video_10s.mp4".
            data = server.url + data.substring(data.indexOf(':') + 1);
        }
        // A start.action that is given is used as is. Otherwise the action is MAIN without data
        // and VIEW with data.
        Intent intent = new Intent(System.getProperty("start.action", data == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW));
        if (data == null && Intent.ACTION_MAIN.equals(intent.getAction())) intent.addCategory(Intent.CATEGORY_LAUNCHER);
        if (data != null) intent.setData(Uri.parse(data));
        for (String[] e : typed(System.getProperty("start.extras", ""))) {
            switch (e[1]) {
                case "boolean": intent.putExtra(e[0], Boolean.parseBoolean(e[2])); break;
                case "int": intent.putExtra(e[0], Integer.parseInt(e[2])); break;
                case "long": intent.putExtra(e[0], Long.parseLong(e[2])); break;
                // "a,b" becomes a String[] of two elements.
                case "strings": intent.putExtra(e[0], e[2].split(",")); break;
                default: intent.putExtra(e[0], e[2]);
            }
        }
        String name = System.getProperty("start.activity", "com.renlevan.pawplay.ui.PlayerActivity");
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        double seconds = Double.parseDouble(System.getProperty("start.seconds", "2"));
        // Stays null if the launch throws, which skips the final status line.
        Activity activity = null;
        // Catching Throwable lets an app crash be printed while the final state is still reported.
        try {
            activity = launch(intent);
            run(activity, seconds);
            activity = follow(activity, seconds);
            report(activity, "start");
            // Blank entries are skipped, so an empty property runs no steps.
            for (String step : System.getProperty("start.steps", "").split(",")) {
                if (step.isBlank()) continue;
                step = step.trim();
                if (step.equals("back")) {
                    activity.onBackPressed();
                } else if (step.equals("resume")) {
                    // This acts on the last launched activity, which may differ from the one the
                    // run started with.
                    controller.pause().resume();
                } else if (step.matches("\\d+")) {
                    int code = Integer.parseInt(step);
                    // A press is sent as a down event followed by an up event for the same code.
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                } else {
                    int id = activity.getResources().getIdentifier(step, "id", activity.getPackageName());
                    View view = findShown(activity, id);
                    System.out.println("[start] click " + step + (view == null ? ": not shown" : ""));
                    if (view != null) view.performClick();
                }
                // Each step gets the same clock, follow-up launches and report as the start.
                run(activity, seconds);
                activity = follow(activity, seconds);
                report(activity, step);
            }
        } catch (Throwable t) {
            System.out.println("[start] uncaught exception:");
            t.printStackTrace(System.out);
        }
        if (activity != null) {
            ShadowActivity sa = shadowOf(activity);
            // The result comes from the shadow, so it is logged even when the activity never
            // finished.
            System.out.println("[start] finishing=" + activity.isFinishing() + " result=" + sa.getResultCode()
                    + " data=" + describe(sa.getResultIntent()));
        }
    }

    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[start] launch " + describe(intent));
        controller = Robolectric.buildActivity(cls, intent);
        // Replacing controller here makes later steps act on this activity.
        return controller.setup().get();
    }

    /** Starts the app's own activity that the current one started, as the device would. */
    private Activity follow(Activity activity, double seconds) throws Exception {
        Intent next;
        // Drains the started-activity queues of both the activity and the application until both
        // are empty.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null
                || (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("[start] started " + describe(next));
            // Implicit intents and starts outside the app's package are only logged.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                activity = launch(next);
                run(activity, seconds);
            }
        }
        return activity;
    }

    private void run(Activity activity, double seconds) throws InterruptedException {
        // Requests made during create are answered before any clock runs.
        answerPermissions(activity);
        // seconds*10 steps of 100 ms of looper time, each with a 20 ms real sleep. The default of
        // 2 gives 20 steps.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            answerPermissions(activity);
        }
    }

    private void answerPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        // The shadow keeps returning its last request, so the identity check stops it from being
        // answered again.
        if (req == null || req == answered) return;
        answered = req;
        boolean grant = !"deny".equals(System.getProperty("start.permission"));
        System.out.println("[start] permission " + String.join(",", req.requestedPermissions) + (grant ? " granted" : " denied"));
        int[] results = new int[req.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED. A grant is also recorded on
            // the application so later permission checks see it.
            results[i] = grant ? 0 : -1;
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
    }

    private View findShown(Activity activity, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so its view wins over one with the same id behind
        // it.
        if (dialog != null && dialog.isShowing()) {
            View v = dialog.getWindow().getDecorView().findViewById(id);
            if (v != null) return v;
        }
        return activity.getWindow().getDecorView().findViewById(id);
    }

    private void report(Activity activity, String step) throws Exception {
        // Names look like "00-PlayerActivity-start" and then "01-PlayerActivity-back". Zero
        // padding keeps the first hundred in order.
        String base = String.format("%02d-%s-%s", shot++, activity.getClass().getSimpleName(), step);
        try (PrintWriter w = new PrintWriter(new File(out, base + ".txt"))) {
            dump(activity.getWindow().getDecorView(), 0, w);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                w.println("-- dialog");
                dump(dialog.getWindow().getDecorView(), 0, w);
                // The dialog gets its own PNG because it has a separate window from the activity.
                png(dialog.getWindow().getDecorView(), new File(out, base + "-dialog.png"));
            }
        }
        png(activity.getWindow().getDecorView(), new File(out, base + ".png"));
        System.out.println("[start] screen " + new File(out, base + ".png"));
    }

    private void png(View root, File file) throws Exception {
        int w = root.getWidth(), h = root.getHeight();
        // Views not yet laid out are skipped, since Bitmap.createBitmap rejects a width or height
        // of 0.
        if (w <= 0 || h <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    private void dump(View v, int depth, PrintWriter w) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // left out.
        if (!v.isShown()) return;
        StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        // Ids created at runtime have no resource entry, so a failed name lookup just omits the
        // name.
        if (v.getId() > 0) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " [on]" : " [off]");
        if (!v.isEnabled()) sb.append(" (disabled)");
        // One line per view, indented two spaces per level. For example, a TextView at depth 2
        // with id title and text Play prints as "    TextView #title "Play"".
        w.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, w);
        }
    }

    private static String describe(Intent i) {
        // The result intent may be null, which is printed as "null".
        return i == null ? "null" : i.toString() + (i.getExtras() == null ? "" : " extras=" + i.getExtras());
    }

    private static java.util.List<String[]> typed(String spec) {
        java.util.List<String[]> list = new java.util.ArrayList<>();
        for (String part : spec.split(";")) {
            int colon = part.indexOf(':'), eq = part.indexOf('=');
            // A part with no colon, or with '=' missing or before the colon, is skipped, so an
            // empty spec yields an empty list.
            if (colon < 0 || eq < colon) continue;
            // Name and type are trimmed, but the value after the first '=' is kept as is. For
            // example, "show_clock:boolean=true" becomes {"show_clock", "boolean", "true"}.
            list.add(new String[] {part.substring(0, colon).trim(), part.substring(colon + 1, eq).trim(), part.substring(eq + 1)});
        }
        return list;
    }
}
