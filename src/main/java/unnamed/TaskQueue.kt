/*
 * The app's background worker (App.workerLazy): a queue of tasks run one after another on a
 * background thread of its own scope. TaskQueueAction, launched at start-up, polls it.
 */
package unnamed

import com.renlevan.pawplay.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel

class TaskQueue(@JvmField val app: App) {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val tasks: Channel<Runnable> = Channel(Channel.UNLIMITED)
}
