/*
 * The five downmix channel levels (front, center, rear, side, lfe; 1.0 = unchanged) of a preset:
 * a preset's own levels, or for CUSTOM the stored mix_front, mix_center, mix_rear, mix_middle
 * (side) and mix_lfe settings. The mixer dialog shows them as percentages (frontLevel...), the
 * audio mixer reads them as gains (front...).
 */
package unnamed;

import android.content.SharedPreferences;

public class MixLevels {
    public final float front;
    public final float center;
    public final float rear;
    public final float side;
    public final float lfe;
    public final float frontLevel;
    public final float centerLevel;
    public final float rearLevel;
    public final float sideLevel;
    public final float lfeLevel;

    public MixLevels(float front, float center, float rear, float side, float lfe) {
        this.front = this.frontLevel = front;
        this.center = this.centerLevel = center;
        this.rear = this.rearLevel = rear;
        this.side = this.sideLevel = side;
        this.lfe = this.lfeLevel = lfe;
    }

    public static MixLevels gainsFor(MixPreset preset, PrefsHolder settings) {
        return MixFactory.forPreset(preset, settings);
    }

    // A level as the linear gain the mixer multiplies by; levels are stored linear, never below 0.
    public static float toLinear(float level) {
        return Math.max(0.0F, level);
    }

    static MixSettings read(MixPreset preset, SharedPreferences prefs) {
        if (preset != MixPreset.CUSTOM) {
            return new MixSettings(preset, preset.front, preset.center, preset.rear, preset.side, preset.lfe);
        }
        return new MixSettings(preset, prefs.getFloat("mix_front", preset.front),
                prefs.getFloat("mix_center", preset.center), prefs.getFloat("mix_rear", preset.rear),
                prefs.getFloat("mix_middle", preset.side), prefs.getFloat("mix_lfe", preset.lfe));
    }
}
