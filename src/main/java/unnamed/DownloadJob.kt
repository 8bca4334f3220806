/*
 * Runs the update APK download on an IO thread: sends the request through the checker's HTTP
 * client and hands a successful response to the DownloadTask that writes it out.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class DownloadJob(
    private val checker: UpdateChecker2,
    private val request: HttpRequest,
    private val task: DownloadTask,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reply = ug1(checker.httpClient, request).e()
        try {
            if (!reply.successful) {
                throw IOException("Update download: HTTP ${reply.code}")
            }
            task.write(reply.body)
        } finally {
            reply.body?.close()
        }
    }
}
