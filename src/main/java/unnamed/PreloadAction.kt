/*
 * Launched by App.onCreate in the main process: opens the settings store off the main thread, so
 * the first screen does not wait for it; loaded once per process (PreloadRegistry.preloaded).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class PreloadAction(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val first = synchronized(PreloadRegistry.preloaded) { PreloadRegistry.preloaded.add("settings") }
        if (first) {
            PrefsHolder.provider.get(context)
        }
    }
}
