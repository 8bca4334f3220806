/*
 * Builds the mix settings of a downmix preset from the settings store (see MixLevels).
 */
package unnamed;

import android.content.SharedPreferences;

public final class MixFactory {

    public static MixSettings forPreset(MixPreset preset, PrefsHolder prefs) {
        return MixLevels.read(preset, (SharedPreferences) prefs.prefs);
    }
}
