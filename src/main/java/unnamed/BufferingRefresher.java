/*
 * Publishes whether the player is buffering (playback state 2) to the view model.
 */
package unnamed;

public final class BufferingRefresher implements Runnable {
    public final VideoPlayerViewModel viewModel;

    public BufferingRefresher(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        d70 player = viewModel.playerController.player;
        if (player != null) {
            viewModel.mutableIsBuffering.h(player.p() == 2);
        }
    }
}
