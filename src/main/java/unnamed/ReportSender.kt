/*
 * Sends one report to the error-report endpoint through AppActionCoroutine's upload body (kind 2:
 * POST text/plain with the app's User-Agent; only HTTP 201 with {"reportId": "<32 hex>"} counts)
 * and returns the server's report id. The endpoint is the system property pawplay.reportUrl; the
 * shipped value is a placeholder host, and runs and tests point it at a server on this machine.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportSender {
    suspend fun send(report: String): String = withContext(Dispatchers.IO) {
        val target = ErrorReport()
        target.client = k61(j61())
        target.endpoint = System.getProperty("pawplay.reportUrl", DEFAULT_URL)
        AppActionCoroutine(2.toByte(), target, report).invoke() as String
    }

    companion object {
        const val DEFAULT_URL = "https://reports.example/v1/reports"
    }
}
