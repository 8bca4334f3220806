/*
 * The playback speeds the speed menu offers. The menu lists ALL with label as text and factor as
 * item id; PlaybackSpeedApplier matches the chosen id against speed, and the view model starts at
 * X1_00.
 */
package unnamed;

import java.util.Locale;

public enum PlaybackSpeed {
    X0_25(0.25F), X0_50(0.5F), X0_75(0.75F), X1_00(1.0F), X1_25(1.25F), X1_50(1.5F), X1_75(1.75F), X2_00(2.0F);

    public static final Companion Companion = new Companion();
    public static final FixedList entries = new FixedList(values());
    public static final FixedList ALL = entries;

    public final float speed;
    public final float factor;
    public final String label;

    PlaybackSpeed(float speed) {
        this.speed = speed;
        this.factor = speed;
        this.label = String.format(Locale.US, "%.2fx", speed);
    }

    public static final class Companion {
    }
}
