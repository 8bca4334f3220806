/*
 * Reads the saved playback row for one media key and applies it to the player view model, but only
 * if that model is still on the same track and URL once the query returns. The row can set
 * preferred audio and subtitle languages and can start a resume, either by pausing and posting a
 * resume choice or by seeking at once. Afterwards it always enables playWhenReady, handles a
 * pending position save, refreshes track lists from the session and sets trackSelectionDirty.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteException
import com.renlevan.pawplay.App
import com.renlevan.pawplay.data.AppDatabase
import java.util.concurrent.CancellationException

/**
 * Loads saved settings from DB and applies them to the player.
 */
class SettingsLoader(
    private val owner: VideoPlayerViewModel,
    private val key: String,
    private val trackId: Long,
    private val session: d70
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(owner: VideoPlayerViewModel, key: String, trackId: Long, session: d70, completion: Any?) : this(owner, key, trackId, session)
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = load()
    suspend fun load() {
        val set = owner.trackSelections
        val prefs = owner.settings
        val info: PlaybackInfo? = try {
            // A database failure is reported and treated like "no saved row", so the rest of load
            // still runs.
            qo.K((prefs.database as AppDatabase).settingsDao().db, true, false, QueryBlock(key, 2))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops instead of going on as if no
            // row existed.
            throw e
        } catch (e: SQLiteException) {
            val app = (owner.application.applicationContext as? App)
            app?.getAppScope()?.submitReport("Settings.load", "", e)

            null
        }
        // Staleness guard: if the player moved to another track or URL while the query ran,
        // nothing is applied, not even playWhenReady or the dirty flag.
        if (trackId != owner.loadGeneration || owner.mediaUrl != key) {
            return
        }
        if (info != null) {
            // When the set contains 1 (or 3 for subtitles), the saved language is cleared rather
            // than applied.
            owner.preferredAudioLang = if (1 in set) null else info.audioLang
            owner.preferredSubtitleLang = if (3 in set) null else info.subtitleLang
            // Resume is only considered while trackSelectionDirty is false, and load sets it to
            // true at the end.
            if (!owner.trackSelectionDirty) {
                val kc = owner.playerController
                if (kc.player?.K() != true) {
                    val c = info.position
                    val d = info.duration
                    val i =
                        (prefs.sharedPreferences as SharedPreferences).getInt("resume_mode", 0)
                    val f = kc.player
                    val i1 = f?.Y() ?: -1
                    val g =
                        if (i1 == -1) 0L else (owner.mutableArtwork.d() as List<MediaEntry>?)?.let {
                            it.getOrNull(i1)
                        }?.startPosition ?: 0L
                    // Resume needs no positive start position g, resume_mode other than 2, and c
                    // of at least 5000; with a known duration, c must also be at most 95% of it.
                    // For example, c=60000 and d=100000 gives 0.6 and resumes, while c=96000 gives
                    // 0.96 and is skipped.
                    if (g <= 0L && i != 2 && (if (d > 0L) !(c.toFloat() / d > 0.95f) && c >= 5000L else c >= 5000L)) {
                        // resume_mode 0 pauses and offers to resume, 1 seeks right away
                        when (i) {
                            0 -> {
                                kc.player?.f(false)
                                owner.mutableCastState.f(Pair(c, d))
                            }

                            1 -> owner.seekTo(c, true)
                        }
                    }
                }
            }
        }
        owner.playWhenReady = true
        // pendingRestore is consumed once, so the position is saved by at most one load.
        if (owner.pendingRestore) {
            owner.pendingRestore = false
            owner.savePlaybackPosition()
        }
        // Track lists are only replaced when the session's current list is non-empty.
        if (session.d0().a.isNotEmpty()) {
            val latestTracks = session.d0()
            owner.updateTrackLists(latestTracks)
        }
        owner.trackSelectionDirty = true
    }
}
