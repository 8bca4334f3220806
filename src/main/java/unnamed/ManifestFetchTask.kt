/*
 * Fetches the update manifest (UpdateRepository.fetchManifest, on an IO thread) and parses it with
 * parseManifest; a missing manifest (HTTP 404) means no update, any other failure throws. The
 * manifest URL is the system property pawplay.updateUrl, by default the checker's manifestUrl;
 * runs and tests point it at a server on this machine.
 */
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

class ManifestFetchTask(
    private val updater: UpdateRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> UpdateInfo? {

    override suspend fun invoke(scope: CoroutineScope): UpdateInfo? {
        val url = System.getProperty("pawplay.updateUrl", updater.manifestUrl)
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 60_000
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Cache-Control", "no-cache")
            val code = connection.responseCode
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return null
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw IOException("Update manifest: HTTP $code")
            }
            val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            return updater.parseManifest(text)
        } finally {
            connection.disconnect()
        }
    }
}
