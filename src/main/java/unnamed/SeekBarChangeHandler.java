/*
 * The controls' seek bar (0-10000 of the duration): dragging shows the target time, releasing
 * seeks there.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final PlayerFragment fragment;

    public SeekBarChangeHandler(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scales the bar's 0-10000 value to a position within the duration: a duration of 600000 with
     * progress 2500 gives 600000 × 0.25 = 150000. An unknown or non-positive duration gives 0.
     */
    public final long positionOf(int progress) {
        Long duration = (Long) fragment.getPlayerViewModel().duration.getValue();
        return duration == null || duration <= 0L ? 0L : (long) (duration * (progress / 10000.0));
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user update the shown target; progress set from code is ignored here.
        if (fromUser) {
            fragment.updateSeekState(positionOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The seek happens only on release, using the bar's final progress, so dragging itself
        // never seeks.
        fragment.getPlayerViewModel().seekTo(positionOf(seekBar.getProgress()), true);
    }
}
