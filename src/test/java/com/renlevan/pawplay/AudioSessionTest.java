/*
 * Audio focus and the media session of the real PlayerActivity's player: losing focus pauses (a
 * transient loss only until focus returns), the focus is given up on release, the session's
 * playback state follows play and pause, and the session's transport controls act on the player.
 */
package com.renlevan.pawplay;

import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Looper;

import com.renlevan.pawplay.ui.PlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;

import java.lang.reflect.Field;
import java.time.Duration;

import unnamed.d70;
import unnamed.sx0;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioSessionTest {

    private ActivityController<PlayerActivity> controller;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        PlayerScreenTest.prefs().edit().putBoolean("frame_rate_matching", false).commit();
        // Sessions are registered process-wide by id; earlier tests may leave players unreleased.
        synchronized (sx0.c) {
            sx0.d.clear();
        }
    }

    @Test
    public void losingAudioFocusPausesAndReleaseGivesItUp() throws Exception {
        PlayerActivity a = start();
        d70 p = PlayerScreenTest.player(a);
        AudioManager am = a.getSystemService(AudioManager.class);
        ShadowAudioManager.AudioFocusRequest asked = shadowOf(am).getLastAudioFocusRequest();
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, asked.audioFocusRequest.getFocusGain());
        AudioManager.OnAudioFocusChangeListener focus = asked.listener;
        assertTrue(p.isPlaying());

        // a transient loss (a call, an announcement) holds playback until focus comes back
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        long held = p.a0();
        run(1);
        assertFalse(p.isPlaying());
        assertEquals(held, p.a0());
        // system media controls show it held as paused
        assertEquals(PlaybackState.STATE_PAUSED, state(a.getViewModel().playerController.mediaSession.a.session).getState());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        run(1);
        assertTrue(p.isPlaying());
        assertTrue(p.a0() > held);
        // ducking lowers the device's output; playback goes on
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        run(0.5);
        assertTrue(p.isPlaying());

        // a permanent loss pauses and gives the focus up; playing again asks anew
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        run(0.5);
        assertFalse(p.isPlaying());
        assertFalse(p.getPlayWhenReady());
        assertSame(asked.audioFocusRequest, shadowOf(am).getLastAbandonedAudioFocusRequest());
        PlayerScreenTest.click(a, R.id.button_play_pause);
        run(0.5);
        assertTrue(p.isPlaying());
        AudioFocusRequest again = shadowOf(am).getLastAudioFocusRequest().audioFocusRequest;
        assertNotSame(asked.audioFocusRequest, again);

        // closing the player gives up the focus it holds
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(again, shadowOf(am).getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void mediaSessionFollowsPlaybackAndItsControlsActOnThePlayer() throws Exception {
        PlayerActivity a = start();
        d70 p = PlayerScreenTest.player(a);
        MediaSession session = a.getViewModel().playerController.mediaSession.a.session;
        assertTrue(session.isActive());
        assertEquals(PlaybackState.STATE_PLAYING, state(session).getState());
        PlayerScreenTest.click(a, R.id.button_play_pause);
        run(0.5);
        assertEquals(PlaybackState.STATE_PAUSED, state(session).getState());

        // Robolectric keeps no system session service, so the test plays its part: it calls the
        // session's binder callback as the system does for a controller's transport controls.
        Object system = field(session, "mCbStub");
        system.getClass().getMethod("onPlay", String.class, int.class, int.class).invoke(system, "remote", 1, 1000);
        run(0.5);
        assertTrue(p.isPlaying());
        assertEquals(PlaybackState.STATE_PLAYING, state(session).getState());
        system.getClass().getMethod("onSeekTo", String.class, int.class, int.class, long.class).invoke(system, "remote", 1, 1000, 6000L);
        run(0.2);
        assertEquals(6000, p.a0(), 300);
        system.getClass().getMethod("onPause", String.class, int.class, int.class).invoke(system, "remote", 1, 1000);
        run(0.5);
        assertFalse(p.isPlaying());
        assertEquals(PlaybackState.STATE_PAUSED, state(session).getState());
        assertEquals(p.a0(), state(session).getPosition());

        controller.pause().stop().destroy();
        assertFalse(session.isActive());
    }

    private PlayerActivity start() throws Exception {
        controller = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(PlayerScreenTest.media("video_10s.mp4")))).setup();
        run(1.5);
        return controller.get();
    }

    /** The state the session last handed to the system. */
    private static PlaybackState state(MediaSession session) throws Exception {
        return (PlaybackState) field(session, "mPlaybackState");
    }

    private static Object field(MediaSession session, String name) throws Exception {
        Field f = MediaSession.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(session);
    }

    /** Runs the main looper for the given seconds of clock while background loads proceed. */
    private static void run(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
