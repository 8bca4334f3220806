/*
 * Launched by AppLifecycleCallbacks in the foreground scope when the app comes to the foreground:
 * runs one delivery pass of the saved error reports while the app is in use.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopeHolderCoroutine(
    private val holder: CoroutineScopeHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.app.getAppScope().deliverPendingReports()
    }
}
