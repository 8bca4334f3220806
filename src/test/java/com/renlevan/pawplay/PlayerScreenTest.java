/*
 * The player screen's jobs through the real PlayerActivity: the launcher redirect, local and
 * streamed playback with its result, the intent extras rules, controls, keys, gestures and the
 * headphone-unplug pause and the frame-rate switch.
 */
package com.renlevan.pawplay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;
import com.renlevan.pawplay.ui.PlayerActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BundleUtils;
import unnamed.SubtitleTrack;
import unnamed.d70;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric tests of PlayerActivity and BundleUtils. Unlike the menu tests, these let the
 * activity request its permission; run answers the request through answerPermission and records it
 * in answered.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {

    /**
     * The permission request already answered for the current activity. start resets it to null so
     * the next activity's request is answered exactly once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Controller of the activity built by start, destroyed when start builds the next one.
     */
    private org.robolectric.android.controller.ActivityController<PlayerActivity> current;

    /**
     * A MAIN/LAUNCHER intent carries no media, and the activity finishes at once after starting
     * GlobalSettingsActivity. It is built directly rather than through start, since no playback
     * follows.
     */
    @Test
    public void launcherOpensSettingsAndFinishes() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        PlayerActivity a = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GlobalSettingsActivity.class.getName(), next.getComponent().getClassName());
    }


    /**
     * Plays the 10 s MP4 with return_result, checking the permission asked for, pause and seek,
     * and the time labels. It then reads the result the activity sets when it finishes.
     */
    @Test
    public void localMp4PlaysAndReturnsResult() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4")))
                .putExtra("return_result", true);
        PlayerActivity a = start(intent);
        // answered was filled by answerPermission during start's run, so the request made on
        // launch is already granted here.
        assertEquals("android.permission.READ_MEDIA_VIDEO", answered.requestedPermissions[0]);
        d70 p = player(a);
        assertEquals(10000, p.f0());
        long t0 = p.a0();
        run(a, 2);
        // After 2 s of run, a0 must have grown by at least 1500; the margin allows for run's
        // steps.
        assertTrue("position advances: " + t0 + " -> " + p.a0(), p.a0() >= t0 + 1500);
        click(a, R.id.button_play_pause);
        run(a, 0.5);
        long paused = p.a0();
        run(a, 2);
        // While paused, another 2 s must leave a0 unchanged.
        assertEquals(paused, p.a0());
        p.seekTo(0, 7000, false);
        run(a, 0.5);
        assertEquals(7000, p.a0());
        // controls shown after a seek while paused give the new position at once
        tap(a, 0.5f, 0.5f);
        run(a, 0.5);
        assertEquals(View.VISIBLE, a.findViewById(R.id.playback_controls).getVisibility());
        // The labels show elapsed and remaining time: 7000 of a 10000 file reads 00:07 and -00:03.
        assertEquals("00:07", text(a, R.id.time_current));
        assertEquals("-00:03", text(a, R.id.time_duration));
        // The result is read after finish. It carries 7000 and 10000, with end_by user, because
        // playback was stopped before the end.
        a.finish();
        ShadowActivity sa = shadowOf(a);
        assertEquals(Activity.RESULT_OK, sa.getResultCode());
        Intent r = sa.getResultIntent();
        assertEquals("com.renlevan.pawplay.intent.result.VIEW", r.getAction());
        assertEquals(intent.getData().toString(), r.getStringExtra("uri"));
        assertEquals(7000L, r.getLongExtra("position", -1));
        assertEquals(10000L, r.getLongExtra("duration", -1));
        assertEquals("user", r.getStringExtra("end_by"));
    }

    /**
     * Starts at 8000 in the 10 s file, so 4 s of run reaches state 4. The result then reports
     * end_by completion with position equal to the full 10000.
     */
    @Test
    public void localMp4PlaysToCompletion() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4")))
                .putExtra("return_result", true).putExtra("position", 8000L);
        // "prefer app decoders" puts the extension renderers ahead of the built-in one
        prefs().edit().putInt("decoder_priority", 2).commit();
        PlayerActivity a = start(intent);
        assertEquals("Libdav1dVideoRenderer", player(a).rendererArray[0].getClass().getSimpleName());
        run(a, 4);
        assertEquals(4, player(a).getPlaybackState());
        a.finish();
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("completion", r.getStringExtra("end_by"));
        assertEquals(10000L, r.getLongExtra("position", -1));
    }

    /**
     * Exercises BundleUtils on a plain Bundle, with no activity involved.
     */
    @Test
    public void extrasRules() {
        Bundle b = new Bundle();
        // headers is a flat name, value, name, value array. Of Accept=text/html, X-Id with a
        // newline in its value, a name with a space, and Accept=x/y again, only Accept=x/y
        // survives. The other three are dropped, and a repeated name keeps its last value.
        b.putStringArray("headers", new String[]{"Accept", "text/html", "X-Id", "a\nb", "bad name", "v", "Accept", "x/y"});
        // subs, subs.name and subs.filename are parallel by index. The entry with a null URI is
        // dropped entirely, leaving two tracks.
        b.putStringArray("subs", new String[]{null, "http://h/a.SRT", "http://h/b"});
        b.putStringArray("subs.name", new String[]{"fr", "en", "de"});
        b.putStringArray("subs.filename", new String[]{"x", "English", " "});
        Map h = BundleUtils.getHeaders(b);
        assertEquals(Map.of("Accept", "x/y"), h);
        List subs = BundleUtils.getSubtitles(b, "subs", "subs.name");
        assertEquals(2, subs.size());
        SubtitleTrack s0 = (SubtitleTrack) subs.get(0);
        // The second entry's name and filename land here, and its blank filename " " yields a null
        // b for the third entry.
        assertEquals("http://h/a.SRT", s0.a.toString());
        assertEquals("English", s0.b);
        assertEquals("en", s0.c);
        // The upper-case .SRT suffix still maps to application/x-subrip, while a URI with no
        // suffix gets text/x-unknown.
        assertEquals("application/x-subrip", s0.d);
        SubtitleTrack s1 = (SubtitleTrack) subs.get(1);
        assertNull(s1.b);
        assertEquals("text/x-unknown", s1.d);
        // position accepts a long or an int, while a negative long and a double both read as 0.
        // Each put replaces the previous value under the same key, so each call sees one type.
        b.putLong("position", 1234L);
        assertEquals(1234L, BundleUtils.getPosition(b));
        b.putInt("position", 55);
        assertEquals(55L, BundleUtils.getPosition(b));
        b.putLong("position", -5L);
        assertEquals(0L, BundleUtils.getPosition(b));
        b.putDouble("position", 5.0);
        assertEquals(0L, BundleUtils.getPosition(b));
        // An empty Bundle yields an empty header map rather than null.
        assertEquals(0, BundleUtils.getHeaders(new Bundle()).size());
    }

    @Test
    public void titleOrderAndPlaylist() throws Exception {
        Uri file = Uri.fromFile(media("video_10s.mp4"));
        // title beats filename; filename beats the last path segment
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, file).putExtra("title", "T1").putExtra("filename", "F1"));
        assertEquals("T1", text(a, R.id.video_title));
        // android.intent.extra.TITLE is read as a title too, here with no other title extra.
        a = start(new Intent(Intent.ACTION_VIEW, file).putExtra("android.intent.extra.TITLE", "T2"));
        assertEquals("T2", text(a, R.id.video_title));
        a = start(new Intent(Intent.ACTION_VIEW, file).putExtra("filename", "F1"));
        assertEquals("F1", text(a, R.id.video_title));
        a = start(new Intent(Intent.ACTION_VIEW, file));
        assertEquals("video_10s.mp4", text(a, R.id.video_title));
        // a content URI from another app's provider takes its _display_name and plays through the
        // provider's file descriptor
        Robolectric.setupContentProvider(VideoProvider.class, "my.files");
        // The authority matches the one registered above. The resolver sends this URI to
        // VideoProvider, which supplies the display name and the cached 10 s MP4.
        Uri content = Uri.parse("content://my.files/videos/trip.mp4");
        a = start(new Intent(Intent.ACTION_VIEW, content));
        assertEquals("Shown name.mp4", text(a, R.id.video_title));
        assertEquals(10000, player(a).f0());
        long t0 = player(a).a0();
        run(a, 1);
        assertTrue(player(a).a0() > t0);
        // a playlist starts at the data URI's entry, with the position applied to it, then goes on
        // to the next entry
        Uri other = Uri.fromFile(media("video_12s.mkv"));
        // The list is other, file, other, and the data URI is file, so playback starts at index 1,
        // named Second, with position 8000 applied. The 10 s entry ends after about 2 s and moves
        // on to index 2, the 12 s MKV.
        a = start(new Intent(Intent.ACTION_VIEW, file)
                .putExtra("video_list", new Parcelable[]{other, file, other})
                .putExtra("video_list.name", new String[]{"First", "Second", "Third"})
                .putExtra("position", 8000L));
        d70 p = player(a);
        assertEquals(1, p.getCurrentMediaItemIndex());
        assertEquals("Second", text(a, R.id.video_title));
        assertTrue(p.a0() >= 8000);
        run(a, 2.5);
        assertEquals(2, p.getCurrentMediaItemIndex());
        assertEquals(12345, p.f0());
        assertEquals("Third", text(a, R.id.video_title));
        assertTrue(p.isPlaying());
    }

    @Test
    public void missingFileShowsErrorScreen() throws Exception {
        // A file URI for a path that does not exist ends on the error screen within start's 1.5 s.
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File("/nonexistent/x.mp4"))));
        assertEquals(View.VISIBLE, a.findViewById(R.id.error_screen).getVisibility());
    }


    /**
     * Uses the test's own HTTP server, which answers 404 for anything not present under /media. It
     * counts the GETs for /missing.mp4 whose logged headers contain PawPlay/.
     */
    @Test
    public void http404RetriesThenShowsErrorScreen() throws Exception {
        List<String> log = new ArrayList<>();
        HttpServer server = serve(log);
        try {
            Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/missing.mp4");
            PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, uri));
            // Five seconds is more than the 500 + 1000 + 2000 ms of retry delays.
            run(a, 5);
            // the player's load and its retries after 500, 1000 and 2000 ms
            assertEquals(log.toString(), 4, log.stream().filter(l -> l.startsWith("GET /missing.mp4") && l.contains("PawPlay/")).count());
            assertEquals(View.VISIBLE, a.findViewById(R.id.error_screen).getVisibility());
        } finally {
            // stop(0) closes the server at once, and the finally block makes this happen even when
            // an assertion fails.
            server.stop(0);
        }
    }




    @Test
    public void seekKeysAccelerateOnFocusedSeekBar() throws Exception {
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4"))));
        d70 p = player(a);
        // With the controls hidden, DPAD_CENTER sent to the activity pauses playback.
        key(a, KeyEvent.KEYCODE_DPAD_CENTER);
        run(a, 0.3);
        assertFalse("center toggles play", p.isPlaying());
        p.seekTo(0, 0, false);
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("first right only shows the controls", View.VISIBLE, a.findViewById(R.id.playback_controls).getVisibility());
        View seekBar = a.findViewById(R.id.seek_bar);
        // The view and the shadow's current focus are both set, so getCurrentFocus on the activity
        // also returns the seek bar.
        assertTrue(seekBar.requestFocus());
        shadowOf(a).setCurrentFocus(seekBar);
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        run(a, 1);
        assertEquals("step of a 10 s file is 500 ms", 500, p.a0());
        // 16 presses 100 ms apart: 5 x 500, 10 x 2 x 250, 1 x 4 x 250 = 8500. The clock is moved
        // without running the looper: its animation frames would each add a vsync to the clock.
        for (int i = 0; i < 16; i++) {
            key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        }
        run(a, 1);
        // 500 from the first press plus 8500 from the sixteen makes 9000.
        assertEquals(9000, p.a0());
        // Playback was paused by DPAD_CENTER earlier, so MEDIA_PLAY must resume it and MEDIA_PAUSE
        // must stop it again.
        key(a, KeyEvent.KEYCODE_MEDIA_PLAY);
        run(a, 0.3);
        assertTrue(p.isPlaying());
        key(a, KeyEvent.KEYCODE_MEDIA_PAUSE);
        run(a, 0.3);
        assertFalse(p.isPlaying());
    }

    @Test
    public void gesturesSeekAndSetVolumeAndBrightness() throws Exception {
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_12s.mkv"))));
        d70 p = player(a);
        // Paused first so that position 6000 holds until the double tap.
        click(a, R.id.button_play_pause);
        p.seekTo(0, 6000, false);
        run(a, 0.3);
        android.media.AudioManager am = a.getSystemService(android.media.AudioManager.class);
        // Volume starts at 2, so an upward drag can be seen to raise it.
        am.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 2, 0);
        // A vertical drag at x 0.8 from y 0.8 up to 0.2 raises the volume. At x 0.2 from 0.8 to
        // 0.3, the same kind of drag raises the window brightness above 0.5.
        drag(a, 0.8f, 0.8f, 0.2f);
        assertTrue(am.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) > 2);
        drag(a, 0.2f, 0.8f, 0.3f);
        float b = a.getWindow().getAttributes().screenBrightness;
        assertTrue("brightness " + b, b > 0.5f);
        // A double tap at x 0.2 shows -15. From 6000, the seek lands on 0, since 6000 - 15000
        // stops at 0, and after the remaining 0.7 s the overlay is gone.
        doubleTap(a, 0.2f);
        run(a, 0.3);
        assertEquals("-15", text(a, R.id.rewind_text));
        run(a, 0.7);
        assertEquals("double tap left seeks back 15 s", 0, p.a0());
        assertEquals(View.GONE, a.findViewById(R.id.rewind_overlay).getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land")
    public void horizontalDragSeeksOrChangesEntry() throws Exception {
        prefs().edit().putInt("horizontal_swipe_action", 1).commit();
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_12s.mkv"))));
        d70 p = player(a);
        click(a, R.id.button_play_pause);
        a.getViewModel().seekTo(1000, false);
        run(a, 0.3);
        // a screen width seeks five minutes, applied when the finger lifts
        float dx = 1.25f * android.view.ViewConfiguration.get(a).getScaledTouchSlop();
        long step = (long) (dx / a.getResources().getDisplayMetrics().widthPixels * 300000);
        hdrag(a, 0.5f, dx);
        run(a, 0.3);
        assertEquals(1000 + step, p.a0(), 50);
        // Dragging back by -dx returns to about 1000.
        hdrag(a, 0.5f, -dx);
        run(a, 0.3);
        assertEquals(1000, p.a0(), 100);
        // 2: a drag past half the width plays the previous (left) or next (right) entry, or leaves
        prefs().edit().putInt("horizontal_swipe_action", 2).commit();
        Uri file = Uri.fromFile(media("video_10s.mp4"));
        // The data URI is the second entry, so playback starts at index 1.
        a = start(new Intent(Intent.ACTION_VIEW, file)
                .putExtra("video_list", new Parcelable[]{Uri.fromFile(media("video_12s.mkv")), file})
                .putExtra("video_list.name", new String[]{"First", "Second"}));
        p = player(a);
        int w = root(a).getWidth();
        // From 0.9 of the width to 0.2 is a leftward drag past half the width, which moves to
        // index 0.
        hdrag(a, 0.9f, -0.7f * w);
        run(a, 1);
        assertEquals(0, p.getCurrentMediaItemIndex());
        assertEquals("First", text(a, R.id.video_title));
        // From 0.1 to 0.8 is a rightward drag past half the width, which moves back to index 1.
        hdrag(a, 0.1f, 0.7f * w);
        run(a, 1);
        assertEquals(1, p.getCurrentMediaItemIndex());
        assertFalse(a.isFinishing());
        hdrag(a, 0.1f, 0.7f * w);
        // At the last entry, a rightward drag finishes the activity. No run is needed, since hdrag
        // itself idles 300 ms.
        assertTrue("no next entry: the drag leaves the player", a.isFinishing());
    }

    @Test
    public void upKeyFollowsSettingAndStripKeysPickTracks() throws Exception {
        prefs().edit().putInt("up_button_action", 1).commit();
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_12s.mkv"))));
        unnamed.VideoPlayerViewModel vm = a.getViewModel();
        unnamed.TrackPanelViewModel strip = a.playerFragment.getSettingsViewModel();
        // Keeps the subtitle index from the start so later checks can tell a changed choice from
        // the original.
        int sub0 = vm.subtitleIndex;
        // 1: Up opens the audio/subtitle strip; Down picks the next kind, Right its next track
        key(a, KeyEvent.KEYCODE_DPAD_UP);
        run(a, 0.3);
        assertEquals(Boolean.TRUE, strip.panelVisible.d());
        assertEquals(unnamed.TrackPickerType.AUDIO_TRACK, strip.selectedTrackType.d());
        key(a, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(unnamed.TrackPickerType.SUBTITLES, strip.selectedTrackType.d());
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        run(a, 0.3);
        assertNotEquals(sub0, vm.subtitleIndex);
        // Back closes it and takes the choice back; Enter closes it and keeps the choice
        key(a, KeyEvent.KEYCODE_BACK);
        run(a, 0.3);
        assertEquals(Boolean.FALSE, strip.panelVisible.d());
        assertEquals(sub0, vm.subtitleIndex);
        key(a, KeyEvent.KEYCODE_DPAD_UP);
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(a, KeyEvent.KEYCODE_ENTER);
        run(a, 0.3);
        assertEquals(Boolean.FALSE, strip.panelVisible.d());
        assertNotEquals(sub0, vm.subtitleIndex);
        // 0: Up does nothing; 2: Up opens the main menu
        prefs().edit().putInt("up_button_action", 0).commit();
        key(a, KeyEvent.KEYCODE_DPAD_UP);
        run(a, 0.3);
        assertEquals(Boolean.FALSE, strip.panelVisible.d());
        android.app.Dialog none = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(none == null || !none.isShowing());
        prefs().edit().putInt("up_button_action", 2).commit();
        key(a, KeyEvent.KEYCODE_DPAD_UP);
        run(a, 0.3);
        assertFalse(menuRows().isEmpty());
        // Sets the preference back to 1 at the end, since the preferences outlive the test.
        prefs().edit().putInt("up_button_action", 1).commit();
    }

    @Test
    public void errorScreenRetriesAndContinuesWithAudioOnly() throws Exception {
        // a file that is not media shows the error screen with its message
        File later = new File(RuntimeEnvironment.getApplication().getCacheDir(), "later.mp4");
        // Plain text under a .mp4 name cannot be parsed as media.
        Files.write(later.toPath(), "not a video".getBytes());
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(later)));
        View screen = a.findViewById(R.id.error_screen);
        assertEquals(View.VISIBLE, screen.getVisibility());
        assertFalse(text(a, R.id.error_message).isEmpty());
        assertEquals("Retry", text(a, R.id.error_primary));
        // Retry loads the media again
        Files.copy(media("video_10s.mp4").toPath(), later.toPath(), StandardCopyOption.REPLACE_EXISTING);
        click(a, R.id.error_primary);
        run(a, 1.5);
        d70 p = player(a);
        assertEquals(View.GONE, screen.getVisibility());
        assertEquals(10000, p.f0());
        assertTrue(p.isPlaying());
        // a video decoder failure (a device's) turns the video off and offers to go on with audio
        click(a, R.id.button_play_pause);
        run(a, 0.3);
        int video = 0;
        while (p.g[video].n != 2) video++;
        ((unnamed.ViewModelPlayerListener) a.getViewModel().playerController.playerListener)
                .s(new unnamed.l60(new IllegalStateException("decoder failed"), 4003, 1, video));
        run(a, 0.5);
        assertEquals(View.VISIBLE, screen.getVisibility());
        assertEquals("Continue with audio", text(a, R.id.error_primary));
        // After the failure, m0().I contains 2 and playback is paused. Continuing keeps 2 and
        // resumes playback.
        assertTrue(p.m0().I.contains(2));
        assertFalse(p.isPlaying());
        click(a, R.id.error_primary);
        run(a, 0.5);
        assertEquals(View.GONE, screen.getVisibility());
        assertTrue(p.isPlaying());
        assertTrue(p.m0().I.contains(2));
    }

    @Test
    public void pauseDimsToLevelAndKeyUndims() throws Exception {
        // The level of 40 becomes an overlay alpha of 0.4. After 2 s of pause, the overlay is not
        // yet showing; after 4.5 s it is, and one DPAD_DOWN brings alpha back to 0.
        prefs().edit().putInt("pause_dim_level", 40).commit();
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4"))));
        View dim = a.findViewById(R.id.dim_overlay);
        click(a, R.id.button_play_pause);
        run(a, 2);
        assertTrue(dim.getVisibility() != View.VISIBLE || dim.getAlpha() == 0f);
        run(a, 2.5);
        assertEquals(0.4f, dim.getAlpha(), 0.01f);
        key(a, KeyEvent.KEYCODE_DPAD_DOWN);
        run(a, 1);
        assertEquals(0f, dim.getAlpha(), 0.01f);
    }

    @Test
    public void headphonesUnpluggedPauses() throws Exception {
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4"))));
        assertTrue(player(a).isPlaying());
        // ACTION_AUDIO_BECOMING_NOISY is the system broadcast sent when audio output is about to
        // move back to the speaker, for example when headphones are unplugged.
        a.sendBroadcast(new Intent(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        run(a, 0.5);
        assertFalse(player(a).isPlaying());
    }

    @Test
    public void frameRateMatchingPicksMultipleAndRestores() throws Exception {
        prefs().edit().putBoolean("frame_rate_matching", true).putBoolean("afr_skip_shorts", false).commit();
        android.view.Display.Mode now = RuntimeEnvironment.getApplication().getSystemService(android.hardware.display.DisplayManager.class)
                .getDisplay(0).getMode();
        int w = now.getPhysicalWidth(), h = now.getPhysicalHeight();
        // Registers modes with ids 1 to 4 for 60, 50, 25 and 24 Hz at the current physical size. A
        // preferredDisplayModeId of 2 means 50 Hz, and 0 means no preferred mode.
        org.robolectric.shadows.ShadowDisplayManager.setSupportedModes(android.view.Display.DEFAULT_DISPLAY,
                new android.view.Display.Mode(1, w, h, 60f), new android.view.Display.Mode(2, w, h, 50f),
                new android.view.Display.Mode(3, w, h, 25f), new android.view.Display.Mode(4, w, h, 24f));
        unnamed.FrameRateConverter.instance = null; // process-wide, so an earlier test's 5 s throttle would apply
        // Built directly rather than through start, so the test holds its own controller and can
        // destroy it to check the restore.
        org.robolectric.android.controller.ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4")))).setup();
        PlayerActivity a = c.get();
        run(a, 1.5);
        assertEquals("25 fps with double refresh: 50 Hz", 2, a.getWindow().getAttributes().preferredDisplayModeId);
        assertFalse("paused for afr_pause_ms", player(a).isPlaying());
        // The pause for the mode switch runs out within these 2.5 s.
        run(a, 2.5);
        assertTrue(player(a).isPlaying());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The START_AFR broadcast carries the video's 25 fps and its 360-pixel height.
        Intent startAfr = sent.stream().filter(i -> "dev.vodik7.tvquickactions.START_AFR".equals(i.getAction())).findFirst().get();
        assertEquals(25f, startAfr.getFloatExtra("fps", 0), 0.01f);
        assertEquals(360, startAfr.getIntExtra("height", 0));
        // Destroying the activity resets preferredDisplayModeId to 0 and sends STOP_AFR.
        c.pause().stop().destroy();
        assertEquals(0, a.getWindow().getAttributes().preferredDisplayModeId);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "dev.vodik7.tvquickactions.STOP_AFR".equals(i.getAction())));
    }

    // ---- helpers

    /** Another app's provider, as a file manager hands a video over. */
    public static class VideoProvider extends android.content.ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores the projection and selection, and returns one row holding only _display_name;
         * the activity uses that value as the title.
         */
        public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_display_name"});
            c.addRow(new Object[]{"Shown name.mp4"});
            return c;
        }
        /**
         * Opens the cached 10 s MP4 whatever the URI. Any failure, including the copy done by
         * media, is rethrown as FileNotFoundException, the checked exception openFile declares.
         */
        public android.os.ParcelFileDescriptor openFile(Uri u, String mode) throws java.io.FileNotFoundException {
            try {
                return android.os.ParcelFileDescriptor.open(media("video_10s.mp4"), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                throw new java.io.FileNotFoundException(e.toString());
            }
        }
        /**
         * Every URI is reported as video/mp4.
         */
        public String getType(Uri u) { return "video/mp4"; }
        /**
         * Writes are not supported: insert returns null, and delete and update report 0 rows.
         */
        public Uri insert(Uri u, android.content.ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Copies the classpath resource under /media/ into the app's cache dir, replacing any earlier
     * copy, and returns that file for file or provider URIs.
     */
    static File media(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (InputStream in = PlayerScreenTest.class.getResourceAsStream("/media/" + name)) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return f;
    }

    PlayerActivity start(Intent intent) throws Exception {
        // answered is cleared before the new activity exists, so that activity's permission
        // request is answered anew.
        answered = null;
        if (current != null) current.pause().stop().destroy();
        current = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity a = current.get();
        run(a, 1.5);
        return a;
    }

    /** Runs the main looper for the given seconds of clock while background loads proceed. */
    void run(Activity a, double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            // A pending permission request is answered before each step, so work waiting on the
            // grant can go on within the same run.
            answerPermission(a);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One last check after the loop catches a request made during the final step.
        answerPermission(a);
    }

    /**
     * Grants and reports the latest request once. A request already answered is skipped, and a
     * second, different request for the same activity fails with "asked once".
     */
    void answerPermission(Activity a) {
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        if (req == null || req == answered) return;
        assertNull("asked once", answered);
        answered = req;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        // 0 is PackageManager.PERMISSION_GRANTED, passed as the result for the permission
        // requested.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{0});
    }

    static d70 player(PlayerActivity a) {
        // Reaches the player through the view model's playerController, so tests can call and read
        // it directly.
        return a.getViewModel().playerController.player;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        // performClick returns true only when a click listener ran, so clicking a view with no
        // listener fails the test.
        assertTrue(a.findViewById(id).performClick());
    }

    static HttpServer serve(List<String> log) throws Exception {
        // Port 0 lets the system pick a free port, which the test reads back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            StringBuilder line = new StringBuilder(ex.getRequestMethod() + " " + ex.getRequestURI());
            // Each request is logged as its method and URI, followed by one line per header with
            // its values joined by commas.
            ex.getRequestHeaders().forEach((k, v) -> line.append('\n').append(k).append(": ").append(String.join(",", v)));
            // Handlers run on the server's threads, not the test thread, so the log is locked
            // while it is appended to.
            synchronized (log) { log.add(line.toString()); }
            InputStream in = PlayerScreenTest.class.getResourceAsStream("/media" + ex.getRequestURI().getPath());
            if (in == null) {
                // A path with no matching resource gets 404, and -1 means no response body.
                ex.sendResponseHeaders(404, -1);
            } else {
                byte[] body = in.readAllBytes();
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) { out.write(body); }
            }
            ex.close();
        });
        server.start();
        return server;
    }

    static void key(Activity a, int code) {
        // Goes through the activity's dispatchKeyEvent rather than a single view, so focus and the
        // activity's own key handling decide where the key goes.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    static View root(Activity a) {
        return a.findViewById(R.id.root_container);
    }

    static void touch(Activity a, int action, long down, long t, float x, float y) {
        View v = root(a);
        // down is the gesture's start time and t is this event's time, in the order
        // MotionEvent.obtain takes them. Coordinates are fractions of root_container's size.
        android.view.MotionEvent e = android.view.MotionEvent.obtain(down, t, action, x * v.getWidth(), y * v.getHeight(), 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void tap(Activity a, float x, float y) throws InterruptedException {
        long t = android.os.SystemClock.uptimeMillis();
        touch(a, android.view.MotionEvent.ACTION_DOWN, t, t, x, y);
        touch(a, android.view.MotionEvent.ACTION_UP, t, t + 50, x, y);
    }

    static void doubleTap(Activity a, float x) throws InterruptedException {
        // Two taps at mid-height, each 30 ms long, with the second starting 100 ms after the
        // first.
        long t = android.os.SystemClock.uptimeMillis();
        touch(a, android.view.MotionEvent.ACTION_DOWN, t, t, x, 0.5f);
        touch(a, android.view.MotionEvent.ACTION_UP, t, t + 30, x, 0.5f);
        touch(a, android.view.MotionEvent.ACTION_DOWN, t + 100, t + 100, x, 0.5f);
        touch(a, android.view.MotionEvent.ACTION_UP, t + 100, t + 130, x, 0.5f);
    }

    static void drag(Activity a, float x, float y0, float y1) {
        // Moves from y0 to y1 at a fixed x in ten steps 20 ms apart and lifts at 220 ms. It then
        // idles the looper 300 ms so the gesture's effects are applied before the caller checks
        // them.
        long t = android.os.SystemClock.uptimeMillis();
        touch(a, android.view.MotionEvent.ACTION_DOWN, t, t, x, y0);
        for (int i = 1; i <= 10; i++) {
            touch(a, android.view.MotionEvent.ACTION_MOVE, t, t + i * 20, x, y0 + (y1 - y0) * i / 10);
        }
        touch(a, android.view.MotionEvent.ACTION_UP, t, t + 220, x, y1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A horizontal drag across the middle of the screen from x (fraction of the width) by dx pixels. */
    static void hdrag(Activity a, float x, float dx) {
        View v = root(a);
        long t = android.os.SystemClock.uptimeMillis();
        float x0 = x * v.getWidth(), y = 0.5f * v.getHeight();
        // Event 0 is the down, events 1 to 10 move by tenths of dx, and event 11 is the up.
        // Math.min keeps that up at the full dx.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 20, action, x0 + dx * Math.min(i, 10) / 10, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Fails unless the latest dialog is showing. It returns only the rows menu_recycler has laid
     * out, which is why a long menu is read with focusDownMenu.
     */
    static List<View> menuRowViews() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("menu shown", d != null && d.isShowing());
        android.view.ViewGroup list = d.findViewById(R.id.menu_recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static List<String> menuRows() {
        List<String> texts = new ArrayList<>();
        for (View row : menuRowViews()) texts.add(((TextView) row.findViewById(R.id.item_title)).getText().toString());
        return texts;
    }

    /**
     * Clicks the first laid-out row whose title matches exactly. A row that is not laid out counts
     * as missing, and the failure message lists the titles seen.
     */
    static void clickMenuRow(String title) {
        for (View row : menuRowViews()) {
            if (((TextView) row.findViewById(R.id.item_title)).getText().toString().equals(title)) {
                assertTrue(row.performClick());
                return;
            }
        }
        fail("no menu row " + title + " in " + menuRows());
    }

    /** The app's preferences as PrefsHolder holds them (it is process-wide, so it can outlive a test's Application). */
    static android.content.SharedPreferences prefs() {
        // Reaches the holder through PrefsHolder.instance, keyed by the current Application.
        return (android.content.SharedPreferences) unnamed.PrefsHolder.instance.get(RuntimeEnvironment.getApplication()).prefs;
    }
}
