/*
 * Long click on the player's settings button: opens the global settings screen from the player.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

public final class PlayerLongClickListener implements View.OnLongClickListener {
    public final PlayerFragment fragment;

    public PlayerLongClickListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), GlobalSettingsActivity.class).putExtra("FROM_PLAYER", true));
        return true;
    }
}
