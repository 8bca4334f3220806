/*
 * The player's menus through the real PlayerActivity: the controls and the speed picker, the quality,
 * resize/zoom, audio and subtitle pickers, the playlist dialog with numbers and posters, and the
 * settings item.
 */
package com.renlevan.pawplay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ResizeMode;
import unnamed.TrackPickerType;
import unnamed.d70;

import static com.renlevan.pawplay.PlayerScreenTest.click;
import static com.renlevan.pawplay.PlayerScreenTest.media;
import static com.renlevan.pawplay.PlayerScreenTest.clickMenuRow;
import static com.renlevan.pawplay.PlayerScreenTest.menuRowViews;
import static com.renlevan.pawplay.PlayerScreenTest.menuRows;
import static com.renlevan.pawplay.PlayerScreenTest.player;
import static com.renlevan.pawplay.PlayerScreenTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric, so PlayerActivity, its dialogs and the main looper run on the JVM. Each
 * test starts its activity through start. That keeps one ActivityController in current, and the
 * previous activity is torn down before the next is built.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMenusTest {

    /**
     * The controller of the activity most recently built by start. Both start and tearDown pause,
     * stop and destroy it, so at most one player activity is alive at a time.
     */
    private ActivityController<PlayerActivity> current;

    /**
     * Runs before each test. commit() writes synchronously, so the cleared values are in place
     * before any activity reads them.
     */
    @Before
    public void setUp() {
        // the preferences outlive a test's app (PrefsHolder); a row kept by an earlier test must not prompt
        prefs().edit().clear().putInt("resume_mode", 2).commit();
    }

    @After
    public void tearDown() {
        // Null when a test never called start. Otherwise it runs the same teardown chain start
        // uses, so the activity gets its pause, stop and destroy callbacks before the next test.
        if (current != null) current.pause().stop().destroy();
    }

    /**
     * Drives the on-screen buttons on a 12 s MKV. A tap shows the controls and play/pause toggles.
     * Rewind and forward move from a sought point, and the speed picker changes how fast a0 grows.
     */
    @Test
    public void controlsActOnPlayback() throws Exception {
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_12s.mkv"))));
        d70 p = player(a);
        View controls = a.findViewById(R.id.playback_controls);
        // Taps the centre of root_container; run then advances the looper so the controls have
        // time to show.
        tap(a, 0.5f, 0.5f);
        run(0.5);
        assertEquals(View.VISIBLE, controls.getVisibility());
        click(a, R.id.button_play_pause);
        run(0.3);
        assertFalse(p.isPlaying());
        click(a, R.id.button_play_pause);
        run(0.3);
        assertTrue(p.isPlaying());
        // Seeks to 11000 in the 12 s file. One rewind click must then bring a0 below 1000, and one
        // forward click must reach at least 12000 or playback state 4.
        p.seekTo(0, 11000, false);
        click(a, R.id.button_rewind);
        run(0.2);
        assertTrue("rewind: " + p.a0(), p.a0() < 1000);
        click(a, R.id.button_ffwd);
        run(0.2);
        assertTrue("forward: " + p.a0(), p.a0() >= 12000 || p.getPlaybackState() == 4);
        p.seekTo(0, 0, false);
        run(0.3);
        // Forward may have ended playback, so play/pause is clicked only when the player is not
        // already playing. The speed check needs it playing.
        if (!p.isPlaying()) click(a, R.id.button_play_pause);
        // the speed picker offers 0.25x to 2.00x; at 2.00x the position advances twice as fast
        click(a, R.id.button_speed);
        run(0.3);
        // the list lays out only the rows that fit; moving down it brings the later ones in
        assertEquals(List.of("0.25x", "0.50x", "0.75x", "1.00x", "1.25x", "1.50x", "1.75x", "2.00x"), focusDownMenu());
        // After the walk down, focus must sit on the last laid-out row, the one holding 2.00x.
        assertTrue(menuRowViews().get(menuRowViews().size() - 1).hasFocus());
        clickMenuRow("2.00x");
        run(0.3);
        assertTrue(p.isPlaying());
        // At 2.00x, one second of run must add 2000 to a0. The tolerance of 150 allows for run's
        // sleep-and-idle steps.
        long t0 = p.a0();
        run(1);
        assertEquals(2000, p.a0() - t0, 150);
    }

    /**
     * The 10 s MP4 offers a single 360p video track, so the menu lists Auto plus that track.
     * Picking 360p leaves one entry in m0().overrides, picking Auto empties them again, and
     * playback keeps going.
     */
    @Test
    public void qualityPickerAutoOrFixedTrack() throws Exception {
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4"))));
        d70 p = player(a);
        // the resolution badge shows the video format's summary
        assertEquals("AVC 640x360@25", text(a, R.id.badge_resolution));
        click(a, R.id.button_quality);
        run(0.3);
        assertEquals(List.of("Auto", "360p"), menuRows());
        // Before any choice, row 0 (Auto) is the selected one.
        assertTrue(menuRowViews().get(0).isSelected());
        clickMenuRow("360p");
        run(0.3);
        assertEquals("360p", text(a, R.id.button_quality));
        assertEquals(1, p.m0().overrides.size());
        click(a, R.id.button_quality);
        run(0.3);
        // Reopening the menu marks the chosen 360p row (index 1) as selected, and the button label
        // follows the choice.
        assertTrue(menuRowViews().get(1).isSelected());
        clickMenuRow("Auto");
        run(0.3);
        assertEquals("Auto", text(a, R.id.button_quality));
        assertTrue(p.m0().overrides.isEmpty());
        assertTrue(p.isPlaying());
    }

    /**
     * Covers the resize menu's four modes, the saved global_resize_mode index and the SCALE zoom
     * dialog. It also checks that remember_zoom restores SCALE and the kept zoom on a fresh start.
     */
    @Test
    public void resizeModesAndZoomSlider() throws Exception {
        // Set before start, because the restart at the end of the test checks that the zoom kept
        // here comes back.
        prefs().edit().putBoolean("remember_zoom", true).commit();
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4"))));
        View frame = a.findViewById(R.id.aspect_ratio_frame);
        click(a, R.id.button_resize);
        run(0.3);
        assertEquals(List.of("Fit", "Zoom", "Scale", "Fill"), menuRows());
        clickMenuRow("Zoom");
        run(0.3);
        assertEquals(ResizeMode.ZOOM, a.getViewModel().resizeMode.getValue());
        // global_resize_mode stores the index of the chosen row in Fit, Zoom, Scale, Fill order.
        // Zoom saves 1, and Scale later saves 2.
        assertEquals(1, prefs().getInt("global_resize_mode", -1));
        clickMenuRow("Scale");
        run(0.3);
        assertEquals(ResizeMode.SCALE, a.getViewModel().resizeMode.getValue());
        // Choosing Scale applies 115 % to aspect_ratio_frame at once; the slider opened next
        // starts at 15 for the same value.
        assertEquals(1.15f, frame.getScaleX(), 0.001f);
        // SCALE again opens the zoom slider: 0..100 on the bar is 100..200 %
        clickMenuRow("Scale");
        run(0.3);
        // The zoom slider is shown as a Dialog, so it is the latest one ShadowDialog recorded.
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        SeekBar bar = zoom.findViewById(R.id.seek_zoom);
        assertEquals(15, bar.getProgress());
        // Worked: the bar starts at 15 (115 %). Thirty right presses stop at 100 (200 %), and
        // thirty left presses stop at 0 (100 %). The single final right press leaves 105 %, which
        // the restart expects as a scale of 1.05, so one key moves the bar by 5.
        for (int i = 0; i < 30; i++) key(bar, KeyEvent.KEYCODE_DPAD_RIGHT);
        run(0.3);
        assertEquals("Zoom 200%", ((TextView) zoom.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(200, prefs().getInt("video_zoom_scale", 0));
        assertEquals(2f, frame.getScaleX(), 0.001f);
        for (int i = 0; i < 30; i++) key(bar, KeyEvent.KEYCODE_DPAD_LEFT);
        run(0.3);
        assertEquals(100, prefs().getInt("video_zoom_scale", 0));
        assertEquals(1f, frame.getScaleX(), 0.001f);
        key(bar, KeyEvent.KEYCODE_DPAD_RIGHT);
        // DPAD_CENTER on the bar closes the dialog, keeping SCALE, which is saved as 2.
        key(bar, KeyEvent.KEYCODE_DPAD_CENTER);
        run(0.3);
        assertFalse(zoom.isShowing());
        assertEquals(2, prefs().getInt("global_resize_mode", -1));
        // remember_zoom: the next start comes back in SCALE at the kept zoom
        a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4"))));
        assertEquals(ResizeMode.SCALE, a.getViewModel().resizeMode.getValue());
        assertEquals(1.05f, a.findViewById(R.id.aspect_ratio_frame).getScaleX(), 0.001f);
    }

    /**
     * Reads the track panel for the 12 s MKV, which has one German audio track and one English
     * subtitle track, each alongside an Off row. Stepping the subtitle value with next and prev
     * flips whether m0().I contains 3.
     */
    @Test
    public void audioAndSubtitlePickersListTheFilesTracks() throws Exception {
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_12s.mkv"))));
        d70 p = player(a);
        click(a, R.id.button_audio);
        run(0.3);
        assertEquals("Audio", text(a, R.id.setting_title));
        // options appends * to the selected row: German audio is on and subtitles start at Off.
        assertEquals(List.of("Off", "German*"), options(a));
        click(a, R.id.button_subs);
        run(0.3);
        assertEquals("Subtitles", text(a, R.id.setting_title));
        assertEquals(List.of("Off*", "English"), options(a));
        // next moves the subtitle value from Off to English, and prev moves it back. m0().I loses
        // 3 and then regains it in step.
        click(a, R.id.btn_settings_next);
        run(0.3);
        assertEquals("English", text(a, R.id.setting_value));
        assertFalse(p.m0().I.contains(3));
        click(a, R.id.btn_settings_prev);
        run(0.3);
        assertEquals(List.of("Off*", "English"), options(a));
        assertTrue(p.m0().I.contains(3));
        // an MP4 with only video and audio offers no subtitle picker
        a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4"))));
        assertEquals(List.of(TrackPickerType.AUDIO_TRACK), a.getViewModel().trackTypes.getValue());
    }

    /**
     * Writes a 40x60 PNG into the cache as a poster. It then opens a two-entry playlist where only
     * the first entry has a thumbnail. It checks each row's poster, placeholder and number badge,
     * the row click that switches entries, show_playlist_index, and the single-video poster extra.
     */
    @Test
    public void playlistDialogShowsNumbersAndPosters() throws Exception {
        // Any decodable image will do here; the test only checks that the row ends up holding a
        // BitmapDrawable.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        Bitmap bmp = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri file = Uri.fromFile(media("video_10s.mp4"));
        // The list, name and thumbnail arrays are parallel by index. The second thumbnail is null,
        // so that row takes the placeholder path.
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, file)
                .putExtra("video_list", new Parcelable[]{file, Uri.fromFile(media("video_12s.mkv"))})
                .putExtra("video_list.name", new String[]{"First", "Second"})
                .putExtra("video_list.thumbnail", new String[]{Uri.fromFile(png).toString(), null}));
        click(a, R.id.button_playlist);
        // One second of looper time passes before the rows are read.
        run(1);
        List<View> rows = playlistRows();
        assertEquals("First", ((TextView) rows.get(0).findViewById(R.id.item_title)).getText().toString());
        ImageView poster = rows.get(0).findViewById(R.id.item_poster);
        assertEquals(View.VISIBLE, poster.getVisibility());
        assertTrue(poster.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.item_poster_placeholder).getVisibility());
        TextView badge = rows.get(0).findViewById(R.id.item_number_badge);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        // without a thumbnail the row shows its number in place of the poster
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.item_poster).getVisibility());
        assertEquals("2", ((TextView) rows.get(1).findViewById(R.id.item_poster_placeholder)).getText().toString());
        // Clicking the second row must switch the player to media item index 1.
        assertTrue(rows.get(1).performClick());
        run(1);
        assertEquals(1, player(a).getCurrentMediaItemIndex());
        // show_playlist_index off hides the number over the poster
        prefs().edit().putBoolean("show_playlist_index", false).commit();
        // The dialog is reopened so playlistRows reads rows built after the preference change.
        click(a, R.id.button_playlist);
        run(1);
        assertEquals(View.GONE, playlistRows().get(0).findViewById(R.id.item_number_badge).getVisibility());
        // a single video's poster extra is its playlist entry's poster
        a = start(new Intent(Intent.ACTION_VIEW, file).putExtra("poster", Uri.fromFile(png).toString()));
        // Here the playlist is reached through the main menu's Playlist row instead of the
        // playlist button.
        click(a, R.id.button_settings);
        run(0.3);
        clickMenuRow("Playlist");
        run(1);
        assertTrue(((ImageView) playlistRows().get(0).findViewById(R.id.item_poster)).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Checks that the Settings row starts GlobalSettingsActivity with FROM_PLAYER true. Also lists
     * which rows the main menu offers for one seekable MP4.
     */
    @Test
    public void mainMenuListsWhatIsUsableAndOpensSettings() throws Exception {
        PlayerActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media("video_10s.mp4"))));
        click(a, R.id.button_settings);
        run(0.3);
        clickMenuRow("Settings");
        run(0.3);
        // Robolectric records the started Intent instead of launching it, so the test can inspect
        // its component and extras.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GlobalSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FROM_PLAYER", false));
        // a single seekable video: no previous or next
        click(a, R.id.button_settings);
        run(0.3);
        // focusDownMenu is used because the menu lays out only the rows that fit. menuRows alone
        // could miss Rewind and Forward.
        assertEquals(List.of("Quality", "Playlist", "Settings", "Speed", "Resize", "Rewind", "Forward"), focusDownMenu());
    }

    /**
     * Returns only the rows playlist_recycler in the latest dialog has laid out as children. Fails
     * when no dialog is showing.
     */
    static List<View> playlistRows() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("playlist shown", d != null && d.isShowing());
        ViewGroup list = d.findViewById(R.id.playlist_recycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Sends a down and an up straight to the given view, so the view's own key handling runs
     * without going through the window's focus routing.
     */
    static void key(View v, int code) {
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /**
     * Collects each option row's text from options_recycler in the activity, adding * to the
     * selected row. For example, [Off*, English] reads as Off selected.
     */
    static List<String> options(Activity a) {
        ViewGroup list = a.findViewById(R.id.options_recycler);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(R.id.option_text)).getText() + (list.getChildAt(i).isSelected() ? "*" : ""));
        return texts;
    }

    /**
     * Goes through the app's PrefsHolder, so tests edit the same preferences object the holder
     * hands to the app.
     */
    static android.content.SharedPreferences prefs() {
        return (android.content.SharedPreferences) unnamed.PrefsHolder.Companion.getInstance(RuntimeEnvironment.getApplication()).prefs;
    }

    // ---- helpers

    PlayerActivity start(Intent intent) throws Exception {
        // Only one player activity lives at a time; the previous one is torn down before the next
        // is built.
        if (current != null) current.pause().stop().destroy();
        // READ_MEDIA_VIDEO is granted before the build. Tests in this class therefore never answer
        // a permission request, unlike the screen tests' run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        // setup() takes the activity through create, start, resume and visible.
        current = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity a = current.get();
        // Allows 1.5 s of looper time for loading before a test starts its checks.
        run(1.5);
        return a;
    }

    /** Runs the main looper for the given seconds of clock while background loads proceed. */
    static void run(double seconds) throws InterruptedException {
        // Each step sleeps 20 ms of real time so work on other threads can post back, then idles
        // 100 ms of looper clock. For example, 0.3 gives 3 steps and 1.5 gives 15.
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void tap(Activity a, float x, float y) {
        View v = a.findViewById(R.id.root_container);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // ACTION_DOWN is 0, so the down event's time equals its down time and the up follows
            // 50 ms later. Coordinates are fractions of root_container's size.
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + (action == 0 ? 0 : 50), action, x * v.getWidth(), y * v.getHeight(), 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The titles of the menu's rows met while D-pad down moves focus from the first row to the last. */
    static List<String> focusDownMenu() {
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.menu_recycler);
        List<String> titles = new ArrayList<>();
        // Starts from the first laid-out child. The loop stops when a search finds nothing, when
        // the found view is not a direct child of the list, or when it refuses focus.
        View row = list.getChildAt(0);
        // as the window does on a key: search from the focused view, focus what it finds, lay out
        while (row != null && row.getParent() == list && row.requestFocus(View.FOCUS_DOWN)) {
            // Idling after each focus move lets the list lay out a row that was just scrolled in
            // before findFocus and the next search.
            shadowOf(Looper.getMainLooper()).idle();
            View focused = list.findFocus();
            // The title comes from the view that actually holds focus in the list, not from the
            // row the search returned.
            titles.add(((TextView) focused.findViewById(R.id.item_title)).getText().toString());
            row = focused.focusSearch(View.FOCUS_DOWN);
        }
        return titles;
    }
}
