/*
 * A view filter for the settings rows' text sequences; kind 10 keeps plain texts and leaves out
 * switches (a SwitchCompat is a TextView too).
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function1;

public final class ViewPredicate implements Function1 {
    public final byte kind;

    public ViewPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        return !(view instanceof SwitchCompat);
    }
}
