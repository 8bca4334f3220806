/*
 * The four refreshers a player listener runs on every event batch: position, duration, play state
 * and buffering of the view model.
 */
package unnamed;

public final class PlayerStateBinder {
    public final Runnable refreshPosition;
    public final Runnable refreshDuration;
    public final Runnable refreshPlayState;
    public final Runnable refreshBuffering;

    public PlayerStateBinder(VideoPlayerViewModel viewModel) {
        this.refreshPosition = new PositionRefresher(viewModel);
        this.refreshDuration = new DurationRefresher(viewModel);
        this.refreshPlayState = new PlayStateRefresher(viewModel);
        this.refreshBuffering = new BufferingRefresher(viewModel);
    }
}
