/*
 * Polls the app's TaskQueue: runs each queued task in turn until the scope is cancelled. A failing
 * task is logged and does not stop the queue.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class TaskQueueAction(
    private val worker: TaskQueue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (task in worker.tasks) {
            try {
                task.run()
            } catch (e: Exception) {
                Log.w("TaskQueue", "Task failed", e)
            }
        }
    }
}
