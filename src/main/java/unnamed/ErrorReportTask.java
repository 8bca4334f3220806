/*
 * Run in the view model's scope after a player error was recorded: unless a newer save has
 * started (saveGeneration), the error screen's report state becomes QUEUED with the report's event id,
 * or is cleared when nothing could be recorded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorReportTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ErrorRecord record;
    public final long generation;
    public final VideoPlayerViewModel viewModel;

    public ErrorReportTask(ErrorRecord record, long generation, VideoPlayerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.record = record;
        this.generation = generation;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorReportTask(record, generation, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorReportTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (viewModel.saveGeneration == generation) {
            viewModel.mutableSaving.h(record != null ? new ReportUiState(ReportAvailability.QUEUED, record.eventId, null, 4) : null);
        }
        return Unit.INSTANCE;
    }
}
