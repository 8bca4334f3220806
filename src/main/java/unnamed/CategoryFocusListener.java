/*
 * A rail button of the two-pane settings screen: focusing it shows its category without moving
 * focus away from the rail.
 */
package unnamed;

import android.view.View;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final GlobalSettingsActivity activity;
    public final SettingItem item;

    public CategoryFocusListener(GlobalSettingsActivity activity, SettingItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && activity.currentCategory != item) {
            activity.selectCategory(item, false);
        }
    }
}
