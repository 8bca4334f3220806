package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

/**
 * Applies one kind of player event to the view model: kind 0 refreshes tracks, duration and
 * buffering from the player, kind 1 applies a format, and any other kind emits a text event.
 */
public final class PlayerEventHandler implements Function1 {
    public final byte kind;
    public final VideoPlayerViewModel state;

    public PlayerEventHandler(VideoPlayerViewModel state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                ExoPlayer player = (ExoPlayer) input;
                state.sourceLabel.set(player);
                // The input must be a PlayerImpl as well as an ExoPlayer, or this cast throws.
                PlayerImpl playerImpl = (PlayerImpl) player;
                state.mutableAudioTracks.set(playerImpl.currentTracks());
                long duration = playerImpl.durationMs();
                // A negative duration is stored as 0, so observers never see a value below zero.
                state.mutableDuration.set(duration >= 0 ? duration : 0L);
                state.mutableIsBuffering.set(playerImpl.isBuffering());
                return UnitValue.INSTANCE;
            }
            case 1: {
                qa0 format = (qa0) input;
                state.onVideoFormatChanged(format);
                return UnitValue.INSTANCE;
            }
            default: {
                String text = (String) input;
                state.audioFormatLabel.set(text);
                return UnitValue.INSTANCE;
            }
        }
    }
}
