/*
 * Handles cancellation of a dialog for a PlayerFragment: it calls f(true) on the current player if
 * one exists, sets the view model's mutableCastState to null, and then stops the fragment's timer
 * controller.
 */
package unnamed;

import android.content.DialogInterface;

public final class FragmentCancelListener implements DialogInterface.OnCancelListener {
    public final PlayerFragment fragment;

    public FragmentCancelListener(PlayerFragment fragmentPlayer) {
        this.fragment = fragmentPlayer;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PlayerFragment playerFragment = this.fragment;
        VideoPlayerViewModel playerViewModel = playerFragment.getPlayerViewModel();
        d70 player = playerViewModel.playerController.player;
        if (player != null) {
            player.f(true);
        }
        playerViewModel.mutableCastState.setValue(null);
        ErrorUploadService errorUploadService = playerFragment.timerController;
        if (errorUploadService != null) {
            errorUploadService.stop();
        } else {
            // timerController must be initialised before the dialog can be cancelled; otherwise
            // this throws, after the player and cast state have already been changed.
            InputKt.throwUninitialized("timerController");
            throw null;
        }
    }
}
