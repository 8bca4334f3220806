/*
 * Merges the current playback info into the stored row for a key and writes the result through
 * SettingsSaveTask on k51.n. An existing row keeps its language fields unless trackIds marks them
 * as changed. A database error is reported instead of thrown. The companion runLocked runs a block
 * inside ag.o and releases its mutex in finally.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteException
import com.renlevan.pawplay.App
import com.renlevan.pawplay.data.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Saves playback settings to DB before closing.
 */
class SettingsSaver(
    private val owner: VideoPlayerViewModel,
    private val key: String,
    private val info: PlaybackInfo,
    private val trackIds: Set<Int>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(owner: VideoPlayerViewModel, key: String, info: PlaybackInfo, trackIds: Set<Int>, completion: Any?) : this(owner, key, info, trackIds)
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = save()
    /**
     * Execute suspend function with ensuring exclusive concurrent execution.
     */
    companion object {
        /**
         * e(null) is in finally, so the mutex is released even if the block throws or is
         * cancelled.
         */
        suspend fun runLocked(mutex: d41, block: suspend CoroutineScope.() -> Unit) {
            mutex.d()
            try {
                kotlinx.coroutines.coroutineScope {
                    block()
                }
            } finally {
                mutex.e(null)
            }
        }
    }

    suspend fun save() {
        val set = trackIds
        val prefs = owner.settings
        try {
            val existing: PlaybackInfo? =
                qo.K((prefs.database as AppDatabase).settingsDao().db, true, false, QueryBlock(key, 2))
            // Position, duration and updatedAt are always replaced, while languages are taken from
            // info only when trackIds contains 1 or 3. With no stored row, info is written
            // unchanged, languages included.
            val f = if (existing != null) {
                existing.copy(
                    updatedAt = info.updatedAt,
                    position = info.position,
                    duration = info.duration,
                    audioLang = if (1 in set)
                        info.audioLang
                    else existing.audioLang,
                    subtitleLang = if (3 in set)
                        info.subtitleLang
                    else existing.subtitleLang
                )
            } else {
                info
            }
            withContext(k51.n, SettingsSaveTask(prefs, f, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: SQLiteException) {
            val app = owner.application.applicationContext as? App
            app?.getAppScope()?.submitReport("Settings.saveOnClose", "", e)
        }
    }
}
