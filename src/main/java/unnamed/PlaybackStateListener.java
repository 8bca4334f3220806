/*
 * PlayerController's player listener for the session statistics: each new current item closes
 * the previous item's statistics (reported as CLOSED) and starts new ones for it; playing time and
 * rebuffering follow the playback state (ready and playing, buffering, ended), and each change
 * pokes the debug logger.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackStateListener implements pd1 {
    public final PlayerController controller;
    public final PlaybackDebugLogger logger;

    public PlaybackStateListener(PlayerController controller, PlaybackDebugLogger logger) {
        this.controller = controller;
        this.logger = logger;
    }

    @Override
    public final void H(sw0 item, int reason) {
        if (controller.playbackStats != null) {
            controller.reportPlaybackStats(PlaybackOutcome.CLOSED);
        }
        if (item == null) {
            return;
        }
        PlaybackStats stats = new PlaybackStats();
        mw0 config = item.b;
        stats.mediaTag = config != null ? config.h : null;
        stats.streamType = PlayerController.getStreamType(config);
        controller.playbackStats = stats;
    }

    @Override
    public final void F(int playbackState) {
        update(playbackState, controller.player != null && controller.player.q0());
    }

    @Override
    public final void S(boolean isPlaying) {
        update(controller.player != null ? controller.player.p() : 1, isPlaying);
    }

    public final void update(int playbackState, boolean isPlaying) {
        long now = SystemClock.elapsedRealtime();
        PlaybackStats stats = controller.playbackStats;
        if (stats != null) {
            if (playbackState == 3 && controller.player != null) {
                stats.live = controller.player.K();
            }
            if (playbackState == 4) {
                stats.reachedEnd = true;
                stats.setState(LoadState.WAITING, now);
            } else if (playbackState == 2 && stats.started) {
                stats.setState(LoadState.REBUFFERING, now);
            } else if (playbackState == 3 && isPlaying) {
                stats.setState(LoadState.PLAYING, now);
            } else {
                stats.setState(LoadState.WAITING, now);
            }
        }
        logger.updatePlaybackState(now);
    }
}
