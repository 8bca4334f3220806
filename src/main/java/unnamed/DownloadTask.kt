/*
 * Writes the update APK's response body to the temporary download file and reports the progress
 * in percent of the manifest's size. A body longer than that size is refused, a shorter one fails
 * at the end; cancelling the download stops the copy.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class DownloadTask(
    private val update: UpdateInfo,
    private val file: File,
    private val progress: ProgressSink?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) {
    suspend fun write(body: ResponseBody) {
        var written = 0L
        var reported = -1
        body.stream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    written += read
                    if (written > update.size) {
                        throw IOException("APK is larger than the manifest says")
                    }
                    output.write(buffer, 0, read)
                    val percent = (written * 100 / update.size).toInt()
                    if (percent != reported) {
                        reported = percent
                        progress?.onProgress(percent)
                    }
                }
            }
        }
        if (written != update.size) {
            throw IOException("APK size differs from the manifest")
        }
    }
}
