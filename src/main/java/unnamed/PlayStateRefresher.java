/*
 * Publishes whether the player is playing to the view model.
 */
package unnamed;

public final class PlayStateRefresher implements Runnable {
    public final VideoPlayerViewModel viewModel;

    public PlayStateRefresher(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        d70 player = viewModel.playerController.player;
        if (player != null) {
            viewModel.mutableIsPlaying.h(player.q0());
        }
    }
}
