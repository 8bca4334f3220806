/*
 * Checks the downloaded update APK before it is offered for install (UpdateRepository.verifyApk, on
 * an IO thread): it must have the manifest's size and SHA-256, and its package, version and
 * signers must fit the installed app (validateApk).
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class ApkVerifyTask(
    private val info: UpdateInfo,
    private val updater: UpdateRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = updater.getApkFile()
        if (!info.matchesChecksum(file)) {
            throw IOException("APK checksum verification failed")
        }
        updater.validateApk(file, info)
    }
}
