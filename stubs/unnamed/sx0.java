// Stand-in for the media3 MediaSession, written from its callers.
/*
 * A platform media session for the player, so system media controls (and media buttons) play,
 * pause, seek and skip it; its state follows the player (held by a transient audio focus loss, it
 * shows paused). d maps session ids to sessions (lock c);
 * a is the session's inner part: i its id, p() releases it.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import java.util.HashMap;

public final class sx0 {
    public static final Object c = new Object();
    public static final HashMap<String, sx0> d = new HashMap<>();

    public final Impl a;

    public sx0(Context context, d70 player) {
        String id = "";
        synchronized (c) {
            if (d.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            a = new Impl(context, player, id);
            d.put(id, this);
        }
    }

    public static final class Impl implements pd1 {
        public final String i;
        public final MediaSession session;
        public final d70 player;

        Impl(Context context, d70 player, String id) {
            this.i = id;
            this.player = player;
            this.session = new MediaSession(context, "PlayerSession" + id);
            session.setCallback(new MediaSession.Callback() {
                @Override
                public void onPlay() {
                    if (player.p() == 1) player.b();
                    if (player.p() == 4) player.seekTo(player.Y(), 0L, false);
                    player.f(true);
                }

                @Override
                public void onPause() {
                    player.f(false);
                }

                @Override
                public void onSeekTo(long pos) {
                    player.seekTo(player.Y(), pos, false);
                }

                @Override
                public void onSkipToNext() {
                    player.o();
                }

                @Override
                public void onSkipToPrevious() {
                    player.D0();
                }

                @Override
                public void onFastForward() {
                    player.H();
                }

                @Override
                public void onRewind() {
                    player.G();
                }

                @Override
                public void onStop() {
                    player.f(false);
                }
            });
            player.m.a(this);
            update();
            session.setActive(true);
        }

        private void update() {
            int state;
            switch (player.p()) {
                case 2: state = PlaybackState.STATE_BUFFERING; break;
                case 3: state = player.q0() ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED; break;
                case 4: state = PlaybackState.STATE_STOPPED; break;
                default: state = player.error != null ? PlaybackState.STATE_ERROR : PlaybackState.STATE_NONE;
            }
            session.setPlaybackState(new PlaybackState.Builder()
                    .setState(state, player.a0(), player.q0() ? player.i0().a : 0f)
                    .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                            | PlaybackState.ACTION_SEEK_TO | PlaybackState.ACTION_SKIP_TO_NEXT
                            | PlaybackState.ACTION_SKIP_TO_PREVIOUS | PlaybackState.ACTION_FAST_FORWARD
                            | PlaybackState.ACTION_REWIND | PlaybackState.ACTION_STOP)
                    .build());
        }

        @Override
        public void Q(ja1 eventPlayer, ga1 events) {
            update();
        }

        /**
         * Releases the platform session but leaves the id in d, so with the fixed empty id any
         * later sx0 built in the same process throws; media3's MediaSession.release() removes its
         * id from that map.
         */
        public final void p() {
            player.x0(this);
            session.setActive(false);
            session.release();
        }
    }
}
