/*
 * Runs the update APK download on an IO thread: sends the request through the checker's HTTP
 * client and hands the response to the download task (ApkDownloadContinuation, mode 2), which
 * checks it and writes it out under this coroutine's continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class DownloadJob(
    private val checker: UpdateRepository,
    private val request: HttpRequest,
    private val task: ApkDownloadContinuation,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reply = ug1(checker.httpClient, request).e()
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(reply, fe.ref(it, Continuation::class.java)) }
        } finally {
            reply.body?.close()
        }
    }
}
