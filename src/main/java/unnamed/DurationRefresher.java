/*
 * Publishes the player's duration to the view model (0 while unknown).
 */
package unnamed;

public final class DurationRefresher implements Runnable {
    public final VideoPlayerViewModel viewModel;

    public DurationRefresher(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        d70 player = viewModel.playerController.player;
        if (player != null) {
            long duration = player.f0();
            // A negative duration from the player is published as 0, and nothing is published
            // while there is no player.
            viewModel.mutableDuration.h(duration < 0L ? 0L : duration);
        }
    }
}
