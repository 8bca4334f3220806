/*
 * "Start over" in the resume prompt (kind 3): plays from the beginning and closes the prompt.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonClick implements View.OnClickListener {
    public final PlayerFragment fragment;
    public final Dialog dialog;
    public final byte kind;

    public DialogButtonClick(PlayerFragment fragment, Dialog dialog, byte kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerViewModel viewModel = fragment.getPlayerViewModel();
        viewModel.seekTo(0L, true);
        viewModel.playerController.player.f(true);
        dialog.dismiss();
    }
}
