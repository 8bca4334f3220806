/*
 * A settings row taking focus: remembered as its category's focus for when the category opens
 * again, and as the screen's last focused row.
 */
package unnamed;

import android.view.View;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final GlobalSettingsActivity activity;
    public final View row;
    public final SettingItem item;

    public ItemFocusListener(GlobalSettingsActivity activity, View row, SettingItem item) {
        this.activity = activity;
        this.row = row;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && row.getId() != View.NO_ID) {
            activity.focusByCategory.put(item, row.getId());
            activity.lastFocusedView = row;
        }
    }
}
