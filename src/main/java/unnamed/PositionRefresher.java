/*
 * Publishes the player's position to the view model.
 */
package unnamed;

public final class PositionRefresher implements Runnable {
    public final VideoPlayerViewModel viewModel;

    public PositionRefresher(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // The player is looked up on every run; while there is none, no position is published and
        // the last value stays.
        d70 player = viewModel.playerController.player;
        if (player != null) {
            viewModel.mutablePosition.h(player.a0());
        }
    }
}
