/*
 * Performs one update check and publishes its outcome through the checker's state holders. A
 * cached manifest from preferences is the fallback. A fresh fetch runs when feedback is requested
 * or the last check is stale, and its result replaces the cache even when it is null. A found
 * update starts a download; otherwise the repository is notified. Errors other than cancellation
 * are reported, and showFeedback decides whether status messages are set.
 */
package unnamed

import com.renlevan.pawplay.App
import com.renlevan.pawplay.R
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class UpdateCheckCoroutine(
    private val checker: UpdateChecker,
    private val showFeedback: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val app = checker.application
        val repository = checker.repository
        val prefs = checker.preferences
        val isChecking = checker.busy

        try {
            // Cached manifest, kept only when it is newer than this build
            var info: UpdateInfo? = null
            val cachedManifest = prefs.prefs.getString("last_update_info_json", null)
            if (cachedManifest != null) {
                // runCatching keeps a corrupt cached manifest from aborting the check; the parse
                // error is reported and the cache is ignored.
                val parsed = runCatching { repository.parseManifest(cachedManifest) }
                parsed.exceptionOrNull()?.let {
                    (app.applicationContext as? App)?.getAppScope()?.reportFlow("Update.cachedManifest", "", it)
                }
                val cached = parsed.getOrNull()
                if (cached != null && cached.versionCode > 1040L) {
                    info = cached
                }
            }

            // A fresh check runs on request or when the last one is at least three hours old
            val shouldCheck = showFeedback ||
                System.currentTimeMillis() - prefs.prefs.getLong("last_update_check", 0L) >= 3 * 3600_000L
            // With no stored check time the default 0 makes the difference the whole current time,
            // so the first check always runs.
            if (shouldCheck) {
                try {
                    val fetched = repository.fetchManifest()
                    // The saved value is null when the fetch found no update, and info then
                    // becomes null even if a cached manifest was loaded.
                    prefs.saveLastUpdateInfo(fetched?.toJson())
                    info = fetched
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Without a cached manifest the failure is handled below
                    if (info == null) throw e
                    (app.applicationContext as? App)?.getAppScope()?.reportFlow("Update.check", "", e)
                }
            }

            // Both flags are cleared before the download begins; the finally block clears the
            // attempt flag again on error paths.
            checker.updateInfo.value = info
            checker.busy.value = false
            isChecking.value = false
            if (info == null) {
                repository.checkUpdate()
                if (showFeedback) {
                    checker.statusMessage.value = checker.getString(R.string.update_latest)
                }
            } else {
                if (showFeedback) {
                    checker.statusMessage.value = checker.getString(R.string.update_found, info.version)
                }
                checker.downloadUpdate(info)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val fetchException = e
            val reportAcq = app.applicationContext
            if (reportAcq is App) {
                reportAcq.getAppScope()?.reportFlow("Update.check", "", fetchException)
            }
            if (showFeedback) {
                checker.statusMessage.value = checker.getString(R.string.update_error)
            }
        } finally {
            isChecking.value = false
        }
    }
}
