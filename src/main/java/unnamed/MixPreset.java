/*
 * The downmix presets of the mixer dialog, stored by code under mix_preset: the fixed channel
 * levels of STANDARD, DIALOG and NIGHT, and CUSTOM (code 3), whose levels are the mix_* settings.
 */
package unnamed;

public enum MixPreset {
    STANDARD(0, 1.0F, 0.71F, 0.71F, 0.71F, 0.0F),
    DIALOG(1, 0.6F, 1.0F, 0.45F, 0.45F, 0.0F),
    NIGHT(2, 0.5F, 0.9F, 0.35F, 0.35F, 0.0F),
    CUSTOM(3, 1.0F, 0.71F, 0.71F, 0.71F, 0.0F);

    public static final FixedList entries = new FixedList(values());
    public static final FixedList ENTRIES = entries;

    public final int id;
    public final byte code;
    public final float front;
    public final float center;
    public final float rear;
    public final float side;
    public final float lfe;

    MixPreset(int id, float front, float center, float rear, float side, float lfe) {
        this.id = id;
        this.code = (byte) id;
        this.front = front;
        this.center = center;
        this.rear = rear;
        this.side = side;
        this.lfe = lfe;
    }

    // The preset stored under code, STANDARD for an unknown code.
    public static MixPreset forCode(int code) {
        for (MixPreset preset : values()) {
            if (preset.id == code) {
                return preset;
            }
        }
        return STANDARD;
    }
}
