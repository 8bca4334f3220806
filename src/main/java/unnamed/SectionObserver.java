/*
 * The player settings dialog's observer of its view model's sections; removed again when the
 * dialog is dismissed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SectionObserver extends LiveStateObserver {
    public SectionObserver(Function1 onSections) {
        super(onSections, (byte) 0);
    }
}
