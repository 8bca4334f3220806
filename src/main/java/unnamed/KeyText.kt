/*
 * Launched in the ErrorReporter's scope by App.onCreate in every process but :reports: starts the
 * error reporter by asking the job scheduler for a background delivery when reports are due.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class KeyText(
    private val reporter: ErrorReporter,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        reporter.scheduleBackgroundDelivery()
    }
}
