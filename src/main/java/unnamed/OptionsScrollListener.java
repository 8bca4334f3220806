/*
 * Scrolling the options strip counts as use of the settings strip and restarts its auto-close
 * timer.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionsScrollListener extends RecyclerView.OnScrollListener {
    public final PlayerFragment fragment;

    public OptionsScrollListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ViewModelLazy timer = fragment.timerController;
        if (timer != null && (dx != 0 || dy != 0) && timer.pendingAction != null) {
            timer.restartTimer();
        }
    }
}
