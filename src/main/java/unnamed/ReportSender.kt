/*
 * Sends one report to the error-report endpoint: POST text/plain with the app's User-Agent; only
 * HTTP 201 counts as delivered, and its body ({"reportId": ...}) is returned. The endpoint is the
 * system property pawplay.reportUrl; the shipped value is a placeholder host, and runs and tests
 * point it at a server on this machine.
 */
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportSender {
    suspend fun send(report: String): String = withContext(Dispatchers.IO) {
        val connection = URL(System.getProperty("pawplay.reportUrl", DEFAULT_URL)).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8")
            connection.setRequestProperty("User-Agent", "PawPlay/1.2.4-pawplay.40 (1040)")
            connection.outputStream.use { it.write(report.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            if (code != 201) {
                throw IOException("Report rejected: HTTP $code")
            }
            connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val DEFAULT_URL = "https://reports.example/v1/reports"
    }
}
