/*
 * Saves one video's playback record (position, tracks) through the settings holder's database,
 * as AppActionCoroutine's database-save body (kind 12) does, holding the holder's lock, which that
 * body releases; run on the background pool by the player view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SettingsWrite(
    private val holder: PrefsHolder,
    private val playback: PlaybackInfo,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.lock.lock(null)
        AppActionCoroutine(12.toByte(), holder, playback).invoke()
    }
}
