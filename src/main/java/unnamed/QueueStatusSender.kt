/*
 * Waits for an optional source job to finish, takes its result as a String URL and publishes a
 * ReportUiState to the player's mutableSaving. A null source skips the wait and yields
 * UNAVAILABLE, while a non-null URL yields QUEUED.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class QueueStatusSender(
    val source: gy?,
    val generation: Long,
    val player: VideoPlayerViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke(fe.scope(p1) as vq)
    suspend operator fun invoke(scope: vq) {
        val url: String?
        if (source == null) {
            url = null
        } else {
            val job: ho0 = source
            var result: Any?
            // Wait for the source to complete and take its value, rethrowing its failure
            while (true) {
                val state = job.G()
                if (state !is nm0) {
                    // A source that ended in failure rethrows that failure here, so no status is
                    // published.
                    if (state is xm) throw state.a
                    result = ua2.K(state)
                    break
                }
                if (job.U(state) < 0) continue
                result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val awaiter = eo0(hl1.s(continuation), job)
                    awaiter.v()
                    val handle = c71.D(job, true, zk1(awaiter))
                    awaiter.y(ji(handle, 2))
                    awaiter.u()
                }
                break
            }
            // A source that completes with null also leads to UNAVAILABLE below.
            url = result as String?
        }
        // Publishes only while generation still equals player.saveGeneration, so a result belonging to
        // an older request is dropped.
        if (generation == player.saveGeneration) {
            player.mutableSaving.value = ReportUiState(
                if (url != null) ReportAvailability.QUEUED else ReportAvailability.UNAVAILABLE,
                null,
                url,
                2
            )
        }
    }
}
