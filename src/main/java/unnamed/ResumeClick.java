/*
 * "Resume" in the resume prompt: continues from the saved position and closes the prompt.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class ResumeClick implements View.OnClickListener {
    public final PlayerFragment fragment;
    public final long position;
    public final Dialog dialog;

    /**
     * Each prompt builds its own listener holding the saved position and the dialog it belongs to,
     * so a click closes exactly that dialog.
     */
    public ResumeClick(PlayerFragment fragment, long position, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerViewModel viewModel = fragment.getPlayerViewModel();
        // The seek comes before playback starts, so play resumes at the saved position; dismissing
        // comes last, and any dismiss listener set on the dialog then runs.
        viewModel.seekTo(position, true);
        viewModel.playerController.player.f(true);
        dialog.dismiss();
    }
}
