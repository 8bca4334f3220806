/*
 * The channel levels the mixer dialog shows for a preset, read from the settings store.
 */
package unnamed;

public final class MixPresets {

    public static MixLevels levelsFor(MixPreset preset, PrefsHolder store) {
        return MixFactory.forPreset(preset, store);
    }
}
