/*
 * Cancelling the resume prompt (Back) keeps the current position and goes on playing.
 */
package unnamed;

import android.content.DialogInterface;

public final class ResumeCancel implements DialogInterface.OnCancelListener {
    public final PlayerFragment fragment;

    public ResumeCancel(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        fragment.getPlayerViewModel().resumePlayback();
    }
}
