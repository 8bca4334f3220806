/*
 * Settings screen clicks, picked by kind: 1 the unverified-TLS row toggles its switch and saves
 * unverified_video_tls; 2 a rail button opens its category and moves focus into it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

/**
 * Handles clicks on settings rows. Kind 2 opens the clicked rail category through selectCategory.
 * Every other kind flips the held switch and saves its new state under unverified_video_tls.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final byte kind;

    public ItemClickListener(GlobalSettingsActivity activity, SettingItem item, byte kind) {
        this.target = activity;
        this.payload = item;
        this.kind = kind;
    }

    public ItemClickListener(SwitchCompat toggle, GlobalSettingsActivity activity, byte kind) {
        this.target = activity;
        this.payload = toggle;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GlobalSettingsActivity activity = (GlobalSettingsActivity) target;
        // Only the first constructor stores a SettingItem as payload, so a kind 2 listener must
        // come from it for this cast to hold.
        if (kind == 2) {
            activity.selectCategory((SettingItem) payload, true);
            return;
        }
        SwitchCompat toggle = (SwitchCompat) payload;
        // The saved value is the inverse of the state read before setChecked, so a checked switch
        // turns off and false is saved.
        boolean enabled = !toggle.isChecked();
        toggle.setChecked(enabled);
        ((SharedPreferences) activity.settingsViewModel().store.prefs).edit()
                .putBoolean("unverified_video_tls", enabled).apply();
    }
}
