/*
 * A player error recorded by the app's error reporter, as the job QueueStatusSender waits for:
 * complete from the start, its result is the id of the queued report event (null when the report
 * could not be saved).
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ErrorRecord extends gy {

    public ErrorRecord(String eventId) {
        super(EmptyCoroutineContext.INSTANCE, true);
        resumeWith(eventId);
    }
}
