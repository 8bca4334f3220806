/*
 * The error-report queue and its delivery and the upload job, against the report
 * server stand-in on 127.0.0.1 (system property pawplay.reportUrl); the end-of-session playback
 * summary filed when the player closes.
 */
package com.renlevan.pawplay;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.renlevan.pawplay.logic.ErrorUploadJob;
import com.renlevan.pawplay.ui.CrashActivity;
import com.renlevan.pawplay.ui.PlayerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowJobService;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import servers.MediaServer;
import servers.ReportServer;
import unnamed.ErrorReporter;
import unnamed.ErrorOutbox;
import unnamed.EventConfig;
import unnamed.PendingReport;
import unnamed.ReportSender;
import unnamed.ReportStore;

import static com.renlevan.pawplay.PlayerScreenTest.click;
import static com.renlevan.pawplay.StartupCrashTest.idle;
import static com.renlevan.pawplay.StartupCrashTest.pendingEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs each test on a simulated Android runtime, so the App, its JobScheduler, the job
 * service and the activities below are framework objects driven from the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private ReportServer server;
    private App app;

    @Before
    public void setUp() throws Exception {
        // The server is built first so that its url can be put in pawplay.reportUrl before any
        // report is written or sent.
        server = new ReportServer();
        System.setProperty("pawplay.reportUrl", server.url);
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property after stopping the server leaves the next test's setUp to point
        // delivery at its own new server.
        System.clearProperty("pawplay.reportUrl");
    }

    @Test
    public void deliveryPassSendsQueuedReport() throws Exception {
        // getAppScope hands out the ErrorReporter that owns the queue, and writeCrashReport queues
        // one report and returns its event id.
        ErrorReporter reporter = app.getAppScope();
        String id = reporter.writeCrashReport("Crash at GET https://host/v?token=abc");
        // runBlocking runs the suspend call deliverPendingReports to completion on this thread,
        // passing the continuation c, so the request has been made before the assertions read
        // server.received.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> reporter.deliverPendingReports(c));
        assertEquals(1, server.received.size());
        ReportServer.Received got = server.received.get(0);
        assertEquals("PawPlay/1.2.4-pawplay.40 (1040)", got.headers.getFirst("User-Agent"));
        // Content-Type is checked only by prefix, so a parameter such as a charset may follow
        // text/plain.
        assertTrue(got.headers.getFirst("Content-Type").startsWith("text/plain"));
        assertTrue(got.body, got.body.startsWith("Event ID: " + id + "\n"));
        // The body must end with the crash text with its URL, query token included, replaced by
        // [media URI], so the token never reaches the server; Occurrences: 1 shows that a single
        // copy was queued.
        assertTrue(got.body, got.body.contains("Occurrences: 1\n") && got.body.endsWith("Crash at GET [media URI]"));
        // pendingEvents reads the stored queue, so an empty array means the delivered report was
        // removed.
        assertEquals(0, pendingEvents(app).length());
    }

    @Test
    public void uploadJobDeliversAndReschedulesOnError() throws Exception {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        String id = app.getAppScope().writeCrashReport("first crash");
        // Writing a crash report schedules job 1041 by itself; the test never schedules anything.
        JobInfo job = scheduler.getPendingJob(1041);
        assertNotNull(job);
        // The job runs on any network, is persisted and starts with a 60000 ms backoff, which is
        // the window the later pass relies on.
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
        assertTrue(job.isPersisted());
        assertEquals(60000, job.getInitialBackoffMillis());
        assertEquals(ErrorUploadJob.class.getName(), job.getService().getClassName());

        // On this first pass the send succeeds, so exactly one request arrives, no reschedule is
        // asked for and the queue is empty.
        ShadowJobService done = runJob();
        assertEquals(1, server.received.size());
        assertFalse(done.getIsRescheduleNeeded());
        assertEquals(0, pendingEvents(app).length());
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, new Intent(app, CrashActivity.class)
                .putExtra("errorDetails", "first crash").putExtra("errorReportEventId", id)).setup().get();
        idle(500);
        // The crash screen shows the id the server gave the delivered report.
        String sent = app.getString(R.string.report_status_sent_id, "@ID@");
        String shown = ((TextView) screen.findViewById(R.id.report_status)).getText().toString();
        // Pattern.quote wraps the expected text in \Q...\E, and swapping the marker for
        // \E[0-9a-f]{32}\Q lets only the id vary; a text A@ID@B becomes \QA\E[0-9a-f]{32}\QB\E.
        assertTrue(shown, shown.matches(Pattern.quote(sent).replace("@ID@", "\\E[0-9a-f]{32}\\Q")));

        // With status 500 the second report reaches the server but fails, so the job asks to be
        // rescheduled and the report stays queued under its id.
        server.status = 500;
        String second = app.getAppScope().writeCrashReport("second crash");
        done = runJob();
        assertEquals(2, server.received.size());
        assertTrue(done.getIsRescheduleNeeded());
        assertTrue(pendingEvents(app).toString().contains("\"id\":\"" + second + "\""));
        // Within the 60 s backoff a pass sends nothing, even with the server back.
        server.status = 201;
        assertTrue(runJob().getIsRescheduleNeeded());
        assertEquals(2, server.received.size());

        // A crash screen left open turns from queued to sent once a later pass delivers its report.
        screen = Robolectric.buildActivity(CrashActivity.class, new Intent(app, CrashActivity.class)
                .putExtra("errorDetails", "second crash").putExtra("errorReportEventId", second)).setup().get();
        idle(500);
        TextView status = screen.findViewById(R.id.report_status);
        assertEquals(app.getString(R.string.report_status_pending), status.getText().toString());
        // setDeferredUntil(0) lifts the backoff hold, so the next pass sends at once instead of
        // waiting out 60 s.
        app.getAppScope().setDeferredUntil(0);
        runJob();
        idle(1500);
        // The same TextView read before the pass is read again, so the status has to change on the
        // open screen without rebuilding it.
        assertTrue(status.getText().toString(), status.getText().toString().matches(Pattern.quote(sent).replace("@ID@", "\\E[0-9a-f]{32}\\Q")));
    }

    /**
     * Each call builds a new service; onStartJob returning true means the work goes on
     * asynchronously, so the loop idles up to 200 times in steps of idle(50) until jobFinished is
     * reported, and the shadow returned holds that call's reschedule flag.
     */
    private ShadowJobService runJob() throws Exception {
        ErrorUploadJob service = Robolectric.buildService(ErrorUploadJob.class).create().get();
        ShadowJobService shadow = shadowOf(service);
        assertTrue(service.onStartJob(jobParameters()));
        for (int i = 0; i < 200 && !shadow.getIsJobFinished(); i++) {
            idle(50);
        }
        assertTrue(shadow.getIsJobFinished());
        return shadow;
    }

    // JobParameters has no public constructor: the widest one with empty values, job id 1041.
    private static JobParameters jobParameters() throws Exception {
        // The constructor with the most parameters wins, and on a tie the first one found is kept.
        Constructor<?> widest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (widest == null || c.getParameterCount() > widest.getParameterCount()) widest = c;
        }
        Class<?>[] types = widest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Each int parameter gets 1041, each boolean false, and every other type null.
            args[i] = types[i] == int.class ? (Object) 1041 : types[i] == boolean.class ? (Object) false : null;
        }
        // setAccessible is needed because the chosen constructor is not public.
        widest.setAccessible(true);
        return (JobParameters) widest.newInstance(args);
    }

    @Test
    public void queueLimitsAndDroppingOrder() throws Exception {
        // The object has the same shape as the stored queue; appendReport changes it in place and
        // returns the new event id, or null when the new event is itself dropped.
        JSONObject state = new JSONObject().put("events", new JSONArray()).put("sent", new JSONObject());
        StringBuilder big = new StringBuilder();
        for (int i = 0; i < 50000; i++) big.append('x');
        String first = ErrorOutbox.appendReport(state, "k0", big.toString(), 1000L, null);
        JSONArray events = state.getJSONArray("events");
        // The 50000-character report is stored cut down to 40960 characters.
        assertEquals(40960, events.getJSONObject(0).getString("report").length());
        assertEquals(first, events.getJSONObject(0).getString("id"));
        // The loop brings the queue to 32 events; event 3 is then marked as a stall and event 5 as
        // a summary that stands for 4 occurrences.
        for (int i = 1; i < 32; i++) ErrorOutbox.appendReport(state, "k" + i, "r" + i, 1000L, null);
        events.getJSONObject(3).put("playbackStall", true);
        events.getJSONObject(5).put("playbackSummary", true).put("count", 4L);

        // Full: a playback summary goes first, then the first stall, then the oldest event.
        ErrorOutbox.appendReport(state, "n1", "n1", 2000L, null);
        assertEquals(32, events.length());
        // Dropping the summary k5 raises dropped by its count of 4, not by 1.
        assertEquals(4L, state.getLong("dropped"));
        assertFalse(keys(events).contains(",k5,"));
        ErrorOutbox.appendReport(state, "n2", "n2", 2000L, null);
        assertFalse(keys(events).contains(",k3,"));
        // n2 has already evicted the stall k3 (dropped 5), and n3 now evicts the oldest, k0
        // (dropped 6).
        ErrorOutbox.appendReport(state, "n3", "n3", 2000L, null);
        assertFalse(keys(events).contains(",k0,"));
        assertEquals(6L, state.getLong("dropped"));
        // Full with no summary: a new summary or stall is dropped itself while no stall is queued;
        // with one queued, a new stall takes its place.
        assertNull(ErrorOutbox.appendReport(state, "s", "s", 2000L, EventConfig.SESSION));
        assertNull(ErrorOutbox.appendReport(state, "t", "t", 2000L, EventConfig.STALL));
        // The two refused newcomers, s and t, raise dropped from 6 to 8.
        assertEquals(8L, state.getLong("dropped"));
        events.getJSONObject(10).put("playbackStall", true);
        String k = events.getJSONObject(10).getString("key");
        // Once event 10 is marked as a stall, the new stall takes its slot and the length stays at
        // 32.
        assertNotNull(ErrorOutbox.appendReport(state, "t", "t", 2000L, EventConfig.STALL));
        assertFalse(keys(events).contains("," + k + ","));
        assertEquals(32, events.length());

        // Not full: the ninth summary evicts the first one.
        JSONObject small = new JSONObject().put("events", new JSONArray()).put("sent", new JSONObject());
        for (int i = 0; i < 9; i++) ErrorOutbox.appendReport(small, "p" + i, "p", 1000L, EventConfig.SESSION);
        // Summaries are limited to 8 even when the queue has room, so the ninth append evicts p0.
        assertEquals(8, small.getJSONArray("events").length());
        assertFalse(keys(small.getJSONArray("events")).contains(",p0,"));
    }

    private static String keys(JSONArray events) throws Exception {
        // Commas lead and follow every key, so contains(",k3,") matches only the whole key k3 and
        // never k30 or k31.
        StringBuilder sb = new StringBuilder(",");
        for (int i = 0; i < events.length(); i++) sb.append(events.getJSONObject(i).getString("key")).append(',');
        return sb.toString();
    }

    @Test
    public void responseChecksAndSixtySecondRule() throws Exception {
        // The sender takes only HTTP 201 whose body, under 4 KiB, is {"reportId": "<32 lowercase hex>"}.
        server.status = 200;
        // A 200 is refused whatever its body, and the IOException message names the status.
        assertTrue(sendFailure().getMessage().contains("HTTP 200"));
        server.status = 201;
        String id = "0123456789abcdef0123456789abcdef";
        StringBuilder big = new StringBuilder("{\"reportId\":\"" + id + "\",\"pad\":\"");
        for (int i = 0; i < 4096; i++) big.append('x');
        // Each of these bodies must fail: empty, not JSON, uppercase hex, 16 characters, the wrong
        // field name, and a valid id padded past 4096 bytes.
        for (String bad : new String[] {"", "not json", "{\"reportId\":\"ABCDEF0123456789ABCDEF0123456789\"}",
                "{\"reportId\":\"0123456789abcdef\"}", "{\"id\":\"" + id + "\"}", big + "\"}"}) {
            server.answer = bad;
            sendFailure();
        }
        server.answer = "{\"reportId\":\"" + id + "\"}";
        // With a valid 201 answer, send returns the id taken from the body.
        assertEquals(id, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ReportSender().send("x", c)));

        // A delivered report leaves the queue, and the same key is held back for 60 s after it was sent.
        ReportStore store = app.getAppScope().getReportStore();
        store.write("same report");
        PendingReport report = store.transaction(tx -> tx.nextDueReport(System.currentTimeMillis()));
        // recordResponse at time 100000 removes the report and marks its key as sent.
        store.transaction(tx -> { tx.recordResponse(report, 100000L, id); return null; });
        assertEquals(0, pendingEvents(app).length());
        store.write("same report");
        assertNull(store.transaction(tx -> tx.nextDueReport(159999L)));
        // Writing the same text again gives the same key, held until 100000 + 60000 = 160000: at
        // 159999 nothing is due, at 160000 the report is.
        assertNotNull(store.transaction(tx -> tx.nextDueReport(160000L)));
    }

    @Test
    public void closingThePlayerFilesSessionSummaryWithCacheCounts() throws Exception {
        MediaServer media = new MediaServer(false);
        try {
            ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(media.url + "video_10s.mp4"))).setup();
            PlayerActivity a = c.get();
            StreamTest.run(a, 4);
            // going back reads the file from the read-ahead copy in the disk cache
            click(a, R.id.button_rewind);
            StreamTest.run(a, 2);
            // Going back, then the full pause, stop and destroy, closes the player, and that close
            // files the summary; idle then gives filing and any delivery time to finish.
            a.onBackPressed();
            c.pause().stop().destroy();
            idle(1000);
        } finally {
            media.stop();
        }
        // queued as a playback summary, or already delivered
        List<String> summaries = new ArrayList<>();
        // Whether a delivery pass has run by now is not fixed, so summaries are gathered both from
        // the queue and from the delivered bodies, and exactly one must exist.
        JSONArray events = pendingEvents(app);
        for (int i = 0; i < events.length(); i++) {
            if (events.getJSONObject(i).optBoolean("playbackSummary")) summaries.add(events.getJSONObject(i).getString("report"));
        }
        for (ReportServer.Received r : server.received) {
            if (r.body.contains("schema=1")) summaries.add(r.body);
        }
        assertEquals(summaries.toString(), 1, summaries.size());
        // DOTALL lets .* cross the lines between outcome and the cache fields, while
        // cache_written_bytes and cache_read_bytes must be adjacent lines in that order.
        Matcher m = Pattern.compile("schema=1\noutcome=closed\n.*cache_written_bytes=(\\d+)\ncache_read_bytes=(\\d+)", Pattern.DOTALL).matcher(summaries.get(0));
        assertTrue(summaries.get(0), m.find());
        // Both counts must be above zero; a read count above zero shows the rewind was served from
        // the disk cache.
        assertTrue(summaries.get(0), Long.parseLong(m.group(1)) > 0 && Long.parseLong(m.group(2)) > 0);
    }

    /**
     * runBlocking rethrows what send throws, so the catch returns the IOException for message
     * checks, and a send that succeeds fails with AssertionError("sent").
     */
    private static IOException sendFailure() {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ReportSender().send("x", c));
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof IOException);
            return (IOException) expected;
        }
        throw new AssertionError("sent");
    }
}
