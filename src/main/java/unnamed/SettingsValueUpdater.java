/*
 * Shows the auto-frame-rate pause (afr_pause_ms) on its settings row whenever the value changes
 * (kind 0): "Off" for 0, otherwise in seconds.
 */
package unnamed;

import com.renlevan.pawplay.R;
import com.renlevan.pawplay.ui.GlobalSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsValueUpdater implements Function1 {
    public final GlobalSettingsActivity activity;
    public final byte kind;

    public SettingsValueUpdater(GlobalSettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int pauseMs = value == null ? 0 : ((Number) value).intValue();
        activity.textAfrPauseValue.setText(pauseMs == 0 ? activity.getString(R.string.track_off)
                : (pauseMs / 1000) + " s");
        return Unit.INSTANCE;
    }
}
