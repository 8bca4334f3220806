/*
 * The error-report outbox under noBackupFilesDir/error-reports: pending.json read and written
 * through ErrorOutbox under its process monitor and queue.lock. ErrorReporter reads and changes
 * it only inside transaction { }, which saves the state afterwards. A sent key (event key -> time
 * sent) is not sent again within 60 s; reportIds keeps the server's id of each delivered event.
 */
package unnamed

import java.io.File
import org.json.JSONObject

class ReportStore(val directory: File) {
    val outbox = ErrorOutbox(directory)

    // Builds the text of a report for a failure seen in source.
    fun createReport(source: String, exception: Throwable, details: String): String =
        DebugInfoRedactor.buildReport(source, details, exception)

    // Queues a report and returns its event id, or null when the full queue drops it.
    fun write(report: String): String? =
        ErrorOutbox.recordEvent(outbox, "report:" + Integer.toHexString(report.hashCode()), report, 0)

    fun <T> transaction(block: Transaction.() -> T): T {
        @Suppress("UNCHECKED_CAST")
        return outbox.processOutbox(TaskInvoker({ state: Any? -> Transaction(state as JSONObject).block() }, outbox, 1.toByte())) as T
    }

    inner class Transaction(val state: JSONObject) {
        private val events get() = state.getJSONArray("events")
        private val sent get() = state.optJSONObject("sent") ?: JSONObject().also { state.put("sent", it) }

        fun contains(reportId: String): Boolean =
            (0 until events.length()).any { events.getJSONObject(it).optString("id") == reportId }

        // The id the server gave a delivered event, or null.
        fun serverId(eventId: String): String? = state.optJSONObject("reportIds")?.optString(eventId)?.ifEmpty { null }

        fun hasDueReports(): Boolean = nextDueReport(System.currentTimeMillis()) != null

        // The event to send next: one whose key was not sent in the last 60 s, ordinary events
        // before stalls before playback summaries (PlaybackSnapshotSelector).
        fun nextDueReport(now: Long): PendingReport? {
            val picked = PlaybackSnapshotSelector(now, outbox).invoke(state) as PendingEventReport? ?: return null
            return PendingReport(picked.event, picked.droppedCount)
        }

        // Takes a delivered report off the queue; reportId is the id the server gave it.
        fun recordResponse(report: PendingReport, sentAt: Long, reportId: String) {
            val id = report.json.getString("id")
            for (i in 0 until events.length()) {
                val event = events.getJSONObject(i)
                if (event.optString("id") != id) continue
                // Occurrences recorded after the snapshot was taken stay queued for the next send.
                val newer = event.optLong("count") - event.optLong("snapshotCount", event.optLong("count"))
                if (newer > 0) {
                    event.put("count", newer).remove("snapshotCount")
                    if (event.has("afterSnapshotAt")) {
                        event.put("firstAt", event.getLong("afterSnapshotAt")).remove("afterSnapshotAt")
                    }
                } else {
                    events.remove(i)
                }
                break
            }
            // The server's id of each delivered event, the last 32, for the crash screen.
            val ids = state.optJSONObject("reportIds") ?: JSONObject().also { state.put("reportIds", it) }
            ids.put(id, reportId)
            while (ids.length() > 32) ids.remove(ids.keys().next())
            sent.put(report.json.optString("key"), sentAt)
            // The dropped count went out with this report.
            state.put("dropped", 0L)
        }
    }
}
