/*
 * Streamed playback through the real PlayerActivity, served from this machine: an http MP4 with
 * the given headers and the app's User-Agent, an extensionless URL typed by the server's
 * Content-Type, a load that recovers on a retry, and unverified_video_tls against a self-signed
 * https server. HLS playback is in MediaTest.
 */
package com.renlevan.pawplay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.renlevan.pawplay.ui.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import servers.MediaServer;
import unnamed.PrefsHolder;
import unnamed.d70;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StreamTest {
    private static final String UA = "User-agent: PawPlay/1.2.4-pawplay.40 (1040)";

    private MediaServer server;
    private ActivityController<PlayerActivity> current;

    @Before
    public void setUp() {
        setTls(false);
    }

    @After
    public void tearDown() {
        if (current != null) current.pause().stop().destroy();
        if (server != null) server.stop();
        setTls(false);
    }

    @Test
    public void httpMp4PlaysWithHeadersAndUserAgent() throws Exception {
        server = new MediaServer(false);
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.parse(server.url + "video_10s.mp4"))
                .putExtra("headers", new String[]{"X-Test", "yes"}));
        assertPlays(a, 10000);
        // every request for the media carries the given header and the app's User-Agent
        assertFalse(server.log.isEmpty());
        for (String req : server.log) {
            assertTrue(req, req.contains("X-test: yes"));
            assertTrue(req, req.contains(UA));
        }
    }

    @Test
    public void extensionlessUrlTakesTheServersContentType() throws Exception {
        // no extension: the item loads as progressive, fails, and reloads as the HLS the server named
        server = new MediaServer(false);
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.parse(server.url + "media")));
        run(a, 2);
        assertPlays(a, 12000);
        assertTrue(server.log.toString(), server.log.stream().anyMatch(l -> l.startsWith("GET /seg0.ts")));
    }

    @Test
    public void failedLoadRecoversOnRetry() throws Exception {
        server = new MediaServer(false);
        server.failures.set(2);
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.parse(server.url + "video_10s.mp4")));
        run(a, 3);
        // two 503s, then the retry after 1000 ms loads it
        assertPlays(a, 10000);
        assertTrue(server.log.toString(), server.log.size() >= 3);
    }

    @Test
    public void unverifiedTlsLetsSelfSignedServerThrough() throws Exception {
        server = new MediaServer(true);
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.parse(server.url + "video_10s.mp4")));
        run(a, 5);
        assertEquals(View.VISIBLE, a.findViewById(R.id.error_screen).getVisibility());
        assertTrue(server.log.toString(), server.log.isEmpty());

        setTls(true);
        a = start(new Intent(Intent.ACTION_VIEW, Uri.parse(server.url + "video_10s.mp4")));
        assertPlays(a, 10000);
        assertTrue(server.log.toString(), server.log.stream().allMatch(l -> l.contains(UA)));
    }

    // ---- helpers

    void assertPlays(PlayerActivity a, long duration) throws InterruptedException {
        run(a, 1);
        d70 p = a.getViewModel().playerController.player;
        assertEquals(duration, p.f0());
        long t0 = p.a0();
        run(a, 1);
        assertTrue(p.a0() > t0);
        assertEquals(View.GONE, a.findViewById(R.id.error_screen).getVisibility());
    }

    static void setTls(boolean on) {
        ((android.content.SharedPreferences) PrefsHolder.Companion.getInstance(RuntimeEnvironment.getApplication()).prefs)
                .edit().putBoolean("unverified_video_tls", on).commit();
    }

    PlayerActivity start(Intent intent) throws Exception {
        if (current != null) current.pause().stop().destroy();
        current = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity a = current.get();
        run(a, 1.5);
        return a;
    }

    /** Runs the main looper for the given seconds of clock while background loads proceed. */
    static void run(Activity a, double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
