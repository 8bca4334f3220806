/*
 * Connects one channel's slider in the global settings screen to stored mix levels. Every progress
 * change updates the percentage label, while preferences are written only for user drags, only
 * when the gate is unlocked and only under mix mode 3. Progress 0 to 100 is stored as a float from
 * 0 to 1 under a key per channel.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import kotlin.jvm.internal.Ref;

public final class MixerVolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView label;
    public final Ref.BooleanRef settings;
    public final GlobalSettingsActivity activity;
    /**
     * Selects the preference key, one of front, center, middle, rear or lfe; any other value means
     * nothing is stored.
     */
    public final String channel;

    public MixerVolumeListener(
            TextView label,
            Ref.BooleanRef settings,
            GlobalSettingsActivity activity,
            String channel
    ) {
        this.label = label;
        this.settings = settings;
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label also updates for progress set from code, such as when restoring a saved value.
        GlobalSettingsActivity.setPercentText(this.activity, this.label, progress);

        // fromUser keeps changes made from code from writing back to preferences; while
        // settings.element is true, user drags only change the label.
        if (fromUser && !this.settings.element) {
            SettingsViewModel viewModel = this.activity.settingsViewModel();
            // Float division turns a progress of 75 into 0.75.
            float progressValue = (float) progress / 100;
            PrefsHolder prefsHolder = viewModel.prefs;
            Integer currentKey = (Integer) viewModel.mixMode.getValue();

            // Channel levels are only stored in mix mode 3
            if (currentKey != null && currentKey == 3) {
                switch (this.channel) {
                    case "front": {
                        SharedPreferences.Editor editor = ((SharedPreferences) prefsHolder.store).edit();
                        editor.putFloat("mix_front", progressValue);
                        // SharedPreferences.apply updates the in-memory values right away and
                        // writes to disk in the background, so a drag does not block the UI
                        // thread.
                        editor.apply();
                        break;
                    }

                    case "center": {
                        SharedPreferences.Editor editor = ((SharedPreferences) prefsHolder.store).edit();
                        editor.putFloat("mix_center", progressValue);
                        editor.apply();
                        break;
                    }

                    case "middle": {
                        SharedPreferences.Editor editor = ((SharedPreferences) prefsHolder.store).edit();
                        editor.putFloat("mix_middle", progressValue);
                        editor.apply();
                        break;
                    }

                    case "rear": {
                        SharedPreferences.Editor editor = ((SharedPreferences) prefsHolder.store).edit();
                        editor.putFloat("mix_rear", progressValue);
                        editor.apply();
                        break;
                    }

                    case "lfe": {
                        SharedPreferences.Editor editor = ((SharedPreferences) prefsHolder.store).edit();
                        editor.putFloat("mix_lfe", progressValue);
                        editor.apply();
                        break;
                    }
                }
            }
        }
    }

    /**
     * The interface requires these callbacks; saving happens on every change, so touch start and
     * stop need no action.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
