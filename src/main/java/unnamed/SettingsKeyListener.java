/*
 * Opens the item's settings category when the right D-pad key is pressed down, and consumes that
 * event. Every other key or action, including the key release, returns false and gets default
 * handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

public final class SettingsKeyListener implements View.OnKeyListener {
    public final GlobalSettingsActivity activity;
    public final SettingItem item;

    public SettingsKeyListener(GlobalSettingsActivity activity, SettingItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.selectCategory(item, true);
            return true;
        }
        return false;
    }
}
