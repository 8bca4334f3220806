/*
 * The one-pane settings screen's category picker: lists the category titles and opens the chosen
 * category (TaskInvoker kind 2).
 */
package unnamed;

import android.view.View;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import java.util.ArrayList;

/**
 * Reached only from the one-pane screen's picker button; the kind field is stored but not read by
 * onClick.
 */
public final class CategoryPickerClickListener implements View.OnClickListener {
    public final GlobalSettingsActivity activity;
    public final byte kind;

    public CategoryPickerClickListener(GlobalSettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ArrayList titles = new ArrayList();
        // Titles follow enum declaration order, so a row's index equals its category's ordinal,
        // which lets the current ordinal mark the checked row and lets TaskInvoker map the picked
        // index back through SettingItem.entries.
        for (SettingItem item : SettingItem.values()) {
            titles.add(activity.getString(item.titleRes));
        }
        // For example, with the third category shown, ordinal 2 is checked and picking row 0 hands
        // index 0 to TaskInvoker kind 2.
        activity.showListDialog(activity.getString(activity.currentCategory.titleRes), titles,
                activity.currentCategory.ordinal(), new TaskInvoker(activity, SettingItem.entries, (byte) 2));
    }
}
