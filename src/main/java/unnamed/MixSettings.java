/*
 * The channel levels of the chosen downmix preset, as the settings view model publishes them
 * (mixSettings) when the preset changes.
 */
package unnamed;

public final class MixSettings extends MixLevels {
    public final MixPreset preset;

    public MixSettings(MixPreset preset, float front, float center, float rear, float side, float lfe) {
        super(front, center, rear, side, lfe);
        this.preset = preset;
    }
}
