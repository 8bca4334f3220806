/*
 * Holds the state of an app update flow as observable values and drives the check and download
 * steps. The public fields are the same objects as the private mutable ones. checkForUpdate starts
 * one background job on the class's own scope and marks the checker busy. downloadUpdate fetches
 * the APK through the repository and sets loading, done and error around the download.
 * shouldRemindUpdate compares stored reminder keys in shared preferences with the known update.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import com.renlevan.pawplay.App
import com.renlevan.pawplay.R
import java.util.concurrent.CancellationException

class UpdateChecker(val application: Application) {
    @JvmField val scope: cq = ScopeFactory.create(DatabaseTransactionRunner.createJob().plus(rs0.a.q))
    @JvmField val preferences: PrefsHolder = PrefsHolder.Companion.getInstance(application)
    val repository: UpdateRepository = UpdateRepository(application)

    @JvmField val mutableUpdateInfo: LiveState<UpdateInfo?> = LiveState(null)
    @JvmField val latestUpdate: LiveState<UpdateInfo?> = mutableUpdateInfo
    val updateInfo: LiveState<UpdateInfo?> = mutableUpdateInfo

    private val mutableAttempts: LiveState<Int> = LiveState(0)
    val attempts: LiveState<Int> = mutableAttempts

    private val mutableBusy: LiveState<Boolean> = LiveState(false)
    val busy: LiveState<Boolean> = mutableBusy

    private val mutableLoading: LiveState<Boolean> = LiveState(false)
    val loading: LiveState<Boolean> = mutableLoading

    private val mutableDone: LiveState<Boolean> = LiveState(false)
    val done: LiveState<Boolean> = mutableDone

    private val mutableError: LiveState<String?> = LiveState()
    val error: LiveState<String?> = mutableError
    val statusMessage: LiveState<String?> = mutableError

    @JvmField val mutableRetryCount: LiveState<Int> = LiveState(0)
    val retryCount: LiveState<Int> = mutableRetryCount
    @JvmField val remindersEnabled: LiveState<Boolean> = LiveState(true)
    @JvmField var checkJob: dv1? = null
    var closed: Boolean = false

    @JvmField var downloadJob: dv1? = null

    @JvmField var checkedAt: Long = 0L
    /**
     * Returns false when no update is known. Example: the stored reminder version is 42 and its
     * time is T. For an update with version code 42, the result is true only once now is at least
     * T. For version code 43 the threshold is 0, so the result is always true.
     */
    fun shouldRemindUpdate(): Boolean {
        val updateInfo = mutableUpdateInfo.value ?: return false
        val currentTimeMillis = System.currentTimeMillis()
        val versionCode = updateInfo.versionCode
        val sharedPrefs = preferences.prefs as SharedPreferences
        // A stored reminder time only applies to the version it was set for
        return currentTimeMillis >= (if ((sharedPrefs.getLong("update_reminder_version", 0) == versionCode)) sharedPrefs.getLong("update_reminder_at", 0) else 0L)
    }

    fun checkForUpdate(force: Boolean) {
        val job = downloadJob
        // No new job starts if the stored job's b() returns true or the checker is closed.
        if (job?.b() == true || closed) return
        mutableBusy.value = true
        // Keeping the job here lets the guard above see it on the next call.
        downloadJob = ua2.t(scope, null, UpdateCheckCoroutine(this@UpdateChecker, force), 3)
    }

    suspend fun downloadUpdate(info: UpdateInfo) {
        mutableLoading.value = true
        // The attempt counter starts from zero for each download.
        mutableAttempts.value = 0
        try {
            repository.downloadApk(info, DatabaseQuery(this@UpdateChecker, 10.toByte()))
            mutableDone.value = true
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            (application.applicationContext as? App)?.getAppScope()?.submitReport("Update.download", "", e)

            val sharedPrefs: SharedPreferences = preferences.prefs as SharedPreferences
            sharedPrefs.edit().apply {
                // After a failed download, the stored last-check time is reset to 0.
                putLong("last_update_check", 0L)
            }.apply()

            mutableError.value = getString(R.string.update_download_error)
        } finally {
            // Loading is cleared on every exit, including a rethrown cancellation.
            mutableLoading.value = false
        }
    }

    fun getString(resId: Int, vararg args: Any): String {
        return application.getString(resId, *args)
    }
}
