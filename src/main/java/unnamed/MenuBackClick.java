/*
 * Buttons of the player menus, picked by kind: 18 is the side menu's back button (closes the menu,
 * which reports a back to its handler); 19 is the update button of the controls (opens the
 * settings screen from the player, focused on the update row).
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.GlobalSettingsActivity;

public final class MenuBackClick implements View.OnClickListener {
    public final PlayerFragment fragment;
    public final byte kind;

    public MenuBackClick(PlayerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 18) {
            Dialog dialog = fragment.sideMenuDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        Intent intent = new Intent(fragment.requireContext(), GlobalSettingsActivity.class)
                .putExtra("FROM_PLAYER", true)
                .putExtra("FOCUS_ITEM_ID", R.id.item_update);
        fragment.startActivity(intent);
    }
}
