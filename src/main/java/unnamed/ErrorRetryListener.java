/*
 * The error screen's primary button: Retry reloads the media; Continue (audio only, after a video
 * decoder error, when the player has already turned the video track off) plays on without it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.renlevan.pawplay.ui.PlayerActivity;

public final class ErrorRetryListener implements View.OnClickListener {
    public final boolean audioOnly;
    public final PlayerOverlayController overlay;

    public ErrorRetryListener(boolean audioOnly, PlayerOverlayController overlay) {
        this.audioOnly = audioOnly;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View view) {
        Context context = overlay.rootView.getContext();
        while (!(context instanceof PlayerActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        overlay.hideErrorScreen();
        if (context instanceof PlayerActivity) {
            VideoPlayerViewModel viewModel = ((PlayerActivity) context).getViewModel();
            if (audioOnly) {
                d70 player = viewModel.playerController.player;
                if (player != null) {
                    player.f(true);
                }
            } else {
                viewModel.reloadMedia(null);
            }
        }
    }
}
