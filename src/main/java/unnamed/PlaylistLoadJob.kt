/*
 * Runs one of four coroutine jobs chosen by kind, reading primary, secondary and tertiary as
 * different types in each branch. Kind 0 builds a buffered se1 producer from an rj and hands it to
 * ua2.j. Kind 1 feeds an AppViewModel flow into a ViewHolderTarget, and any other kind runs a ch1
 * on rs0.a.q. Kind 2 is the main path: it loads entries for a PlayerActivity intent on bw.o and
 * resets the activity's view model and player controller. It then builds one media item per entry
 * with its external subtitles and either initializes a player or loads the items into the existing
 * one.
 */
package unnamed

import android.content.Intent
import android.os.CancellationSignal
import android.view.View
import com.renlevan.pawplay.ui.PlayerActivity
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

class PlaylistLoadJob(var primary: Any?, val secondary: Any?, val tertiary: Any?, val kind: Byte) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Leaves primary null; because primary is a var it can still be set before invoke, otherwise
     * kind 1 returns at once.
     */
    constructor(secondary: Any?, tertiary: Any?, kind: Byte) : this(null, secondary, tertiary, kind)
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, completion: Any?, kind: Byte) : this(primary, secondary, tertiary, kind)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke(fe.scope(p1) as vq)
    suspend operator fun invoke(scope: vq) {
        when (kind.toInt()) {
            0 -> {
                val upload = tertiary as rj
                val scheduler = upload.m
                var capacity = upload.n
                // A capacity of -3 is handled exactly like -2.
                if (capacity == -3) capacity = -2

                val strategy = yq.ATOMIC
                val block = qj(upload, null, 0)
                // Capacity picks the buffer: -2 sizes it by nj.b, -1 uses a one-slot zn with
                // ng.DROP_OLDEST, and every other value, 0 and Int.MAX_VALUE included, goes
                // straight to pg.
                val buffer: pg = when (capacity) {
                    -2 -> pg(nj.b)
                    -1 -> zn(1, ng.DROP_OLDEST)
                    0 -> pg(0)
                    Int.MAX_VALUE -> pg(Int.MAX_VALUE)
                    else -> pg(capacity)
                }

                val context = ua2.v(scope, scheduler)
                val producer = se1(context, buffer)
                producer.a0(strategy, producer, block)
                (secondary as o90).emitAll(producer.channel.channel)
            }
            1 -> {
                // Returns without work when primary is null.
                val viewModel = primary as ErrorReporter? ?: return
                val flow = viewModel.observe(secondary as String)
                val view = tertiary as View
                val target = ViewHolderTarget(view)
                flow.collect(target)
            }
            2 -> {
                val activity = primary as PlayerActivity
                val intent = tertiary as Intent
                val token = secondary as CancellationSignal

                // PlayerIntentContinuation runs on bw.o, and its Pair result carries the entry list
                // in first and the requested start index in second.
                val result = withContext(bw.o, PlayerIntentContinuation(activity, intent, token, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Pair<*, *>
                val entries = result.first as List<MediaEntry>
                val requestedIndex = (result.second as Number).toInt()

                // Clears cancellationSignal only if it still holds this request's token, so a
                // token stored by a newer request is kept.
                if (activity.cancellationSignal == token) activity.cancellationSignal = null
                activity.returnResult = intent.getBooleanExtra("return_result", false)
                activity.completed = false

                // With no entries, only the activity flags above change, and the view model and
                // player stay as they were.
                if (entries.isNotEmpty()) {
                    val viewModel = activity.getViewModel()
                    if (entries.isNotEmpty()) {
                        // The outgoing position is saved before savedPlayback and the other
                        // per-playback state are cleared.
                        viewModel.savePlaybackPosition()
                        viewModel.savedPlayback = null

                        val progressTask = viewModel.progressTask
                        // Removing the pending progress callback keeps it from running against the
                        // new list.
                        if (progressTask != null) viewModel.mainHandler.removeCallbacks(progressTask)
                        viewModel.progressTask = null
                        viewModel.hiddenTracks.clear()
                        viewModel.trackIndex = 0
                        val job = viewModel.pendingJob
                        job?.c(null)
                        // loadGeneration always moves to a new value here, and positionRestored is
                        // reset to false.
                        viewModel.loadGeneration = viewModel.loadGeneration.plus(1L)
                        viewModel.positionRestored = false
                        viewModel.mutableCastState.value = null
                        viewModel.mutableSleepTimer.value = false
                        viewModel.mutableLocked.value = null
                        viewModel.autoPlayOverride = null
                        viewModel.mediaUrl = null
                        viewModel.mutableArtwork.value = entries

                        // The requested index is passed through gt.h with entries.lastIndex before
                        // indexing, and that entry's g field becomes the start position.
                        val index = gt.h(requestedIndex, entries.lastIndex)
                        val startPosition = entries[index].g

                        val controller = viewModel.playerController
                        if (entries.isNotEmpty()) {
                            // The old httpClient is detached now and handed to a BackgroundJob
                            // only after the new sources are in place.
                            val previousClient = controller.httpClient
                            controller.httpClient = null
                            // playerGeneration is bumped and the per-list caches are cleared, so
                            // nothing keyed to the previous list is reused.
                            controller.playerGeneration = controller.playerGeneration + 1L
                            controller.mediaSourceCache.clear()
                            controller.pendingTasks.clear()
                            controller.inFlightLoads.clear()
                            controller.mimeTypeCache.clear()
                            val list = ArrayList<Any?>(entries.size)
                            // One header entry per playlist entry, in the same order, derived from
                            // each entry's e field.
                            for (item in entries) list.add(item.e.toMap())
                            controller.requestHeaders = list
                            controller.savedTrackParameters = null
                            val player = controller.player
                            // The current speed carries over from the live player, falling back to
                            // 1.0 when there is no player.
                            val speed: Float = player?.i0()?.a ?: 1.0f
                            controller.playbackSpeed = speed

                            val mediaItems = ArrayList<Any?>(entries.size)
                            for (entry in entries) {
                                val items = entry.f
                                val subtitles = ArrayList<Any?>(wl.V(items))
                                // Each external track becomes a subtitle config tagged "ext", with
                                // d set to 1 and its label taken from b, or from c when b is null.
                                for (track in items as List<SubtitleTrack>) {
                                    val trackUri = track.a
                                    val subtitleBuilder = pw0(trackUri)
                                    subtitleBuilder.b = p21.n(track.d)
                                    subtitleBuilder.c = "ext"
                                    var label = track.b
                                    if (label == null) label = track.c
                                    subtitleBuilder.f = label
                                    subtitleBuilder.d = 1
                                    subtitles.add(qw0(subtitleBuilder))
                                }

                                val metadataBuilder = ww0()
                                metadataBuilder.a = entry.b
                                metadataBuilder.n = entry.d
                                val metadata = xw0(metadataBuilder)

                                val liveBuilder = kw0()
                                // Every item gets the same fixed values in a, c and e of the live
                                // settings.
                                liveBuilder.a = 15000L
                                liveBuilder.c = 30000L
                                liveBuilder.e = 1.05f
                                val live = lw0(liveBuilder)

                                val clippingBuilder = fw0()
                                val drmBuilder = iw0()
                                val emptyItems: List<Any?> = Collections.EMPTY_LIST
                                val emptyDefault = zl0.n
                                val regularDefault = aj1.q
                                val metadataDefaults = nw0.d
                                val entryUri = entry.a
                                val attachment = h91()
                                val subtitleList = zl0.j(subtitles)
                                val liveSettings = live.a()

                                // The check requires drmBuilder.e to be null or d to be set; a DRM
                                // config is built only when d is set, and an entry without a URI
                                // gets no playback config.
                                v22.v(drmBuilder.e == null || drmBuilder.d != null)
                                val playback = if (entryUri != null) {
                                    val drm = if (drmBuilder.d != null) jw0(drmBuilder) else null
                                    mw0(entryUri, null, drm, null, emptyItems, null, subtitleList, attachment, -9223372036854775807L)
                                } else null

                                val clipping = hw0(clippingBuilder)
                                val liveConfig = lw0(liveSettings)
                                // Items are added in entry order, so index selects the same entry
                                // in mediaItems as it does in entries.
                                mediaItems.add(sw0("", clipping, playback, liveConfig, metadata, metadataDefaults))
                            }

                            controller.mediaItems = mediaItems
                            controller.savedWindowIndex = index
                            // A start position of zero or less is stored as the same constant
                            // passed to mw0 above rather than as the raw value.
                            controller.savedPosition = if (startPosition <= 0L) -9223372036854775807L else startPosition
                            controller.playWhenReady = true

                            // Without a player, initializePlayer is called with the items, index,
                            // position and playWhenReady already stored on the controller.
                            // Otherwise the existing player gets R0, then the new sources at index
                            // and position through G0, then f(true) and b().
                            if (controller.player == null) {
                                controller.initializePlayer()
                            } else {
                                val mediaSources = controller.buildMediaSources(mediaItems)
                                val target = controller.player
                                if (target != null) {
                                    val position = controller.savedPosition
                                    target.R0()
                                    target.G0(mediaSources, index, position, false)
                                }
                                val playTarget = controller.player
                                playTarget?.f(true)
                                val prepareTarget = controller.player
                                prepareTarget?.b()
                            }

                            if (previousClient != null) {
                                // The detached client goes to a BackgroundJob launched in a scope
                                // built on bw.o.
                                ua2.t(ag.b(bw.o), null, BackgroundJob(previousClient, null, 4), 3)
                            }
                        }
                        // Launched in the view model's scope for every non-empty list, after the
                        // controller reset.
                        ua2.t(nn0.v(viewModel), null, ViewModelJob(viewModel, null, 2), 3)
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 and 2 lands here; withContext suspends until the ch1
                // built from secondary, scope and tertiary has finished on rs0.a.q.
                val dispatcher = rs0.a.q
                val holder = secondary as op0
                val block = tertiary as od0
                val task = ch1(holder, scope, block, null)
                withContext(dispatcher, task as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            }
        }
    }
}
