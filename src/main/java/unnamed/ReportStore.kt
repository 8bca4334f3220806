/*
 * The error-report outbox under noBackupFilesDir/error-reports: pending.json read and written
 * through ErrorReporter2 under its process monitor and queue.lock. ErrorReporter reads and changes
 * it only inside transaction { }, which saves the state again when the block changed it. A sent
 * key (event key -> time sent) is not sent again within 60 s.
 */
package unnamed

import java.io.File
import java.io.IOException
import org.json.JSONObject

class ReportStore(val directory: File) {
    private val outbox = ErrorReporter2(directory)

    // Builds the text of a report for a failure seen in source.
    fun createReport(source: String, exception: Throwable, details: String): String =
        DebugInfoRedactor.buildReport(source, details, exception)

    // Queues a report and returns its event id, or null when the full queue drops it.
    fun write(report: String): String? =
        ErrorReporter2.recordEvent(outbox, "report:" + Integer.toHexString(report.hashCode()), report, 0)

    fun <T> transaction(block: Transaction.() -> T): T {
        @Suppress("UNCHECKED_CAST")
        return outbox.processOutbox(TaskInvoker(BoxVisitor { state -> Transaction(state as JSONObject).block() }, outbox, 1.toByte())) as T
    }

    class Transaction(val state: JSONObject) {
        private val events get() = state.getJSONArray("events")
        private val sent get() = state.optJSONObject("sent") ?: JSONObject().also { state.put("sent", it) }

        fun contains(reportId: String): Boolean =
            (0 until events.length()).any { events.getJSONObject(it).optString("id") == reportId }

        fun hasDueReports(): Boolean = nextDueReport(System.currentTimeMillis()) != null

        // The oldest queued event whose key was not sent in the last 60 s.
        fun nextDueReport(now: Long): PendingReport? {
            for (i in 0 until events.length()) {
                val event = events.getJSONObject(i)
                val sentAt = sent.optLong(event.optString("key"), Long.MIN_VALUE)
                if (sentAt == Long.MIN_VALUE || now - sentAt >= RESEND_INTERVAL_MS || now < sentAt) {
                    return PendingReport(event, state.optLong("dropped"))
                }
            }
            return null
        }

        // Takes a delivered report off the queue once the server answered {"reportId": "<32 hex>"}.
        fun recordResponse(report: PendingReport, sentAt: Long, response: String) {
            val reportId = try {
                JSONObject(response).optString("reportId")
            } catch (e: Exception) {
                ""
            }
            if (!REPORT_ID.matches(reportId)) {
                throw IOException("Unexpected report response")
            }
            val id = report.json.getString("id")
            for (i in 0 until events.length()) {
                if (events.getJSONObject(i).optString("id") == id) {
                    events.remove(i)
                    break
                }
            }
            sent.put(report.json.optString("key"), sentAt)
            // The dropped count went out with this report.
            state.put("dropped", 0L)
        }
    }

    companion object {
        const val RESEND_INTERVAL_MS = 60_000L
        val REPORT_ID = Regex("[0-9a-f]{32}")
    }
}
