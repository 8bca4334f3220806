/*
 * A delayed retry of the current item after a network error: when nothing else has been loaded
 * since (same load generation, same player and item), the player prepares the item again and
 * plays on.
 */
package unnamed;

import android.net.Uri;

public final class SeekRunnable implements Runnable {
    public final VideoPlayerViewModel viewModel;
    public final d70 player;
    public final long generation;
    public final int index;
    public final Uri uri;

    public SeekRunnable(VideoPlayerViewModel viewModel, d70 player, long generation, int index, Uri uri) {
        this.viewModel = viewModel;
        this.player = player;
        this.generation = generation;
        this.index = index;
        this.uri = uri;
    }

    @Override
    public final void run() {
        if (viewModel.pendingRetry == this) {
            viewModel.pendingRetry = null;
        }
        if (viewModel.loadGeneration != generation || viewModel.playerController.player != player || player.Y() != index) {
            return;
        }
        player.b();
        player.f(true);
    }
}
