/*
 * Collects a report's state flow into the crash screen's status views.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewHolderTarget implements FlowCollector {
    public final View view;

    public ViewHolderTarget(View view) {
        this.view = view;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        ViewUtils.showState(view, (ReportUiState) value);
        return Unit.INSTANCE;
    }
}
