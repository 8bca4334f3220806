/*
 * Posted to the player view model's main handler (kind 0, from the controller's analytics
 * callback): refreshes the shown playback progress at once instead of at its next tick.
 */
package unnamed;

public final class ViewModelTask implements Runnable {
    public final VideoPlayerViewModel viewModel;
    public final byte kind;

    public ViewModelTask(VideoPlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        viewModel.mainHandler.removeCallbacks(viewModel.progressRunnable);
        viewModel.progressRunnable.run();
    }
}
