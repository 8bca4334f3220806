/*
 * A spinner listener on the global settings screen that saves the chosen mix preset and refreshes
 * the settings view model. The spinner position indexes the presets array, so the array order must
 * match the spinner's items.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.renlevan.pawplay.ui.GlobalSettingsActivity;

public final class MixPresetSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GlobalSettingsActivity activity;
    public final MixPreset[] presets;

    public MixPresetSpinnerListener(MixPreset[] mixPresetArr, GlobalSettingsActivity globalSettingsActivity) {
        this.presets = mixPresetArr;
        this.activity = globalSettingsActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        MixPreset preset = this.presets[i];
        int i2 = GlobalSettingsActivity.NO_FOCUS_ID;
        SettingsViewModel settingsViewModelGetSettingsViewModel = this.activity.settingsViewModel();
        // The preset's code, not the spinner position, is what gets stored under mix_preset and
        // published to presetIndex.
        byte b = preset.code;
        PrefsHolder prefs = settingsViewModelGetSettingsViewModel.prefs;
        SharedPreferences.Editor editor = ((SharedPreferences) prefs.preferences).edit();
        editor.putInt("mix_preset", b);
        editor.apply();
        settingsViewModelGetSettingsViewModel.presetIndex.setValue(Integer.valueOf(b));
        // Code 3 updates only the stored code and presetIndex; every other code also rebuilds
        // mixSettings.
        if (b != 3) {
            // Look up the preset with this code, falling back to STANDARD.
            EntryIterator it = new EntryIterator(MixPreset.ENTRIES, (byte) 0);
            MixPreset match = null;
            while (it.hasNext()) {
                MixPreset next = (MixPreset) it.next();
                if (next.code == b) {
                    match = next;
                    break;
                }
            }
            // A code that matches no preset falls back to STANDARD, and MixFactory builds the
            // settings from that preset and prefs.
            MixSettings mixSettings = MixFactory.forPreset(match == null ? MixPreset.STANDARD : match, prefs);
            settingsViewModelGetSettingsViewModel.mixSettings.setValue(mixSettings);
        }
    }

    /**
     * Clearing the selection does nothing, so the last saved preset stays in place.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
