/*
 * Keeps a rolling text record of one player's playback for the Playlist item it follows, and
 * reports stalls. Listener callbacks pass events through isCurrentPeriod or isRelevant. They
 * append short lines to a 36-entry ring and track active loads, renderer readiness, decoder names,
 * decoder counters and the audio config. onEvents drives updatePlaybackState, which works out why
 * output is not moving and hands started or ongoing events to the Config scheduler; state and
 * timeline summaries are built only when needed. updatePlaybackState then re-posts itself every
 * 250 ms on a handler bound to the player's application looper. buildStateString and dumpEvents
 * turn the collected state into report text.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public final class PlaybackDebugLogger implements AnalyticsListener {
    /**
     * Accepts only letters, digits and the characters . _ / + -; sanitizeToken uses it to reduce
     * decoder names and MIME types to a plain token.
     */
    public static final Regex TOKEN_PATTERN = new Regex("[a-zA-Z0-9._/+-]+");
    public final ExoPlayerImpl player;
    public final CacheTracker cacheState;
    public final StateTracker stateTracker;
    public final ClockState clockState;
    /**
     * Read by buildStateString, which casts getStreamType's result to StreamType and prints its
     * name in lower case.
     */
    public final ReportScheduler streamTypeProvider;
    public final Handler handler;
    /**
     * The factory runs on the first getValue, so checkRenderers' handler is not created until a
     * renderer check is actually posted.
     */
    public final Lazy lazyHandler;
    /**
     * Scratch window reused by timeline.getWindow in isRelevant, so each check avoids allocating
     * one.
     */
    public final TimelineWindow window;
    /**
     * Receives started events and ongoing stall events; summaries are passed as suppliers so the
     * scheduler decides when to build them.
     */
    public final Config eventScheduler;
    /**
     * At most 36 Pair(timeMs, message) pairs, oldest first; addEvent evicts the head
     * when the ring is full.
     */
    public final ArrayDeque events;
    /**
     * Maps renderer index to RendererEntry(track type, time, ready); insertion order is the order
     * of the printed renderers line.
     */
    public final LinkedHashMap renderers;
    /**
     * Maps load id to (start time, description) for loads that started and have not yet ended;
     * onLoadStarted caps it at 16.
     */
    public final LinkedHashMap loads;
    /**
     * Starts true; while false, updatePlaybackState stops polling and logs "background".
     */
    public boolean foreground;
    /**
     * Last value from a relevant onBandwidthEstimate; printed as "null" until one arrives.
     */
    public Long bitrateEstimate;
    /**
     * Playlist item this logger follows; null turns off every filtered callback, since
     * isCurrentPeriod then fails.
     */
    public Playlist currentPeriod;
    public boolean released;
    /**
     * Elapsed time at which the current playing stretch began, or -1; frame and audio clock times
     * older than this never count as an output gap.
     */
    public long outputGapStartMs;
    /**
     * True while updateRunnable is posted, so updatePlaybackState keeps at most one run pending.
     */
    public boolean updatePending;
    /**
     * -1 means unset; resume decisions taken before it are ignored, and its value is handed to
     * each CacheReadTask.
     */
    public long startTimeMs;
    /**
     * Due time of the next poll, set to nowMs + 250 whenever updateRunnable is posted.
     */
    public long nextRenderMs;
    /**
     * Time of the last posted renderer check, or -1; checkRenderers leaves 500 ms between posts.
     */
    public long lastRenderMs;
    /**
     * Set by a seek within the same item so the next buffering is labelled "seek_buffering";
     * cleared by the first playing tick without a stall.
     */
    public boolean seeking;
    /**
     * While set and the player is not playing, the stall reason is "recovery".
     */
    public boolean recovering;
    /**
     * Keeps polling alive while play-when-ready is false and yields "display_switch"; cleared when
     * play-when-ready turns true.
     */
    public boolean displaySwitching;
    /**
     * Set by a playing tick without a stall, so later buffering is "rebuffering" rather than
     * "startup_buffering".
     */
    public boolean rebuffering;
    /**
     * Sanitized name from the last decoder init; null when the name fails sanitizeToken.
     */
    public String videoDecoderName;
    public String audioDecoderName;
    /**
     * Set by onAudioInputFormatChanged and cleared only by a matching onAudioSinkConfigCleared;
     * its tunneling flag decides whether video frames are watched for gaps.
     */
    public AudioConfig audioSinkConfig;
    /**
     * Held by reference, so each summary reads the counters' current values; a disable callback
     * clears the field only for the same object.
     */
    public DecoderCounters videoCounters;
    public DecoderCounters audioCounters;
    /**
     * Poll task posted on handler with a 250 ms delay while updatePlaybackState keeps polling.
     */
    public final PauseAction updateRunnable;

    public PlaybackDebugLogger(
            ExoPlayerImpl player,
            CacheTracker cacheState,
            StateTracker stateTracker,
            ClockState clockState,
            ReportScheduler streamTypeProvider,
            EventSequence eventSequence) {
        super();
        // A null cache tracker fails here rather than later, at buildStateString's synchronized
        // block.
        Objects.requireNonNull(cacheState);
        this.player = player;
        this.cacheState = cacheState;
        this.stateTracker = stateTracker;
        this.clockState = clockState;
        this.streamTypeProvider = streamTypeProvider;
        // Polling runs on the player's application looper, the same thread that the
        // verifyApplicationThread calls below check.
        this.handler = new Handler(player.applicationLooper);
        ReportScheduler handlerFactory = new ReportScheduler(this, (byte)17);
        this.lazyHandler = new Lazy(handlerFactory);
        this.window = new TimelineWindow();
        this.eventScheduler = new Config(eventSequence, (byte)11);
        this.events = new ArrayDeque();
        this.renderers = new LinkedHashMap();
        this.loads = new LinkedHashMap();
        this.foreground = true;
        // -1 marks each time as unset; with startTimeMs at -1 no resume decision is dropped for
        // age.
        this.outputGapStartMs = -1L;
        this.startTimeMs = -1L;
        this.nextRenderMs = -1L;
        this.lastRenderMs = -1L;
        this.updateRunnable = new PauseAction(this, (byte)26);
    }

    /**
     * Returns one line of decoder buffer counts; a null argument, as after a disable callback
     * cleared the field, prints "counters=unknown".
     */
    public static String counterSummary(DecoderCounters counters) {
        if (counters == null) {
            return "counters=unknown";
        }
        // Synchronizes with the decoder thread before the counters are read.
        synchronized (counters) {}
        var queued = counters.queuedInputBufferCount;
        var rendered = counters.renderedOutputBufferCount;
        var dropped = counters.droppedBufferCount;
        var skipped = counters.skippedOutputBufferCount;
        var rendererOffset = counters.totalVideoFrameProcessingOffsetUs;
        var offsetFrames = counters.offsetFrameCount;
        return "queued=" + queued + " rendered=" + rendered + " dropped=" + dropped + " skipped=" + skipped + " renderer_offset_us=" + rendererOffset + " offset_frames=" + offsetFrames;
    }

    /**
     * Returns s unchanged only when it is non-null, at most 96 characters and matches
     * TOKEN_PATTERN, otherwise null; for example "abc.dec_1" passes, while a string with a space
     * or of 97 characters gives null.
     */
    public static String sanitizeToken(String s) {
        String result;
        if (s == null || s.length() > 96 || !TOKEN_PATTERN.matches(s)) {
            result = null;
        } else {
            result = s;
        }
        return result;
    }

    /**
     * A null format prints "unknown"; a MIME type that fails sanitizeToken prints as "null" while
     * the numeric fields still print.
     */
    public static String describeFormat(EncodedFrame format) {
        if (format == null) {
            return "unknown";
        }
        var mimeType = format.sampleMimeType;
        return PlaybackDebugLogger.sanitizeToken(mimeType) + " bitrate=" + format.bitrate + " dimensions=" + format.width + "x" + format.height + " fps=" + format.frameRate + " channels=" + format.channelCount + " rate=" + format.sampleRate;
    }

    @Override // unnamed.AnalyticsListener
    public final void onDrmSessionError(Encoder unused, Exception ex) {
        logError(unused, "drm", ex);
    }

    @Override // unnamed.AnalyticsListener
    public final void onVideoDecoderInitialized(Encoder unused, String str, long init) {
        // A null name throws NullPointerException before anything is stored.
        str.getClass();
        // The name is stored even for events about other items, so the state report shows the
        // latest decoder; only the event line is filtered.
        this.videoDecoderName = PlaybackDebugLogger.sanitizeToken(str);
        if (isRelevant(unused)) {
            var _encoder = unused;
            addEvent(_encoder.realtimeMs, "video_decoder=" + this.videoDecoderName + " init_ms=" + init);
        }
    }

    @Override // unnamed.AnalyticsListener
    public final void onVideoInputFormatChanged(Encoder unused, EncodedFrame format) {
    }

    @Override // unnamed.AnalyticsListener
    public final void onAudioEnabled(Encoder unused, DecoderCounters decoderCounters) {
        this.audioCounters = decoderCounters;
    }

    /**
     * Builds the multi-line report of key=value groups; the first line's awaiting value names what
     * playback is waiting for, and later lines cover stream, renderers, formats, clocks, surface,
     * loads and cache.
     */
    public final String buildStateString(long nowMs, Options stateInfo) {
        ArrayList currentItems;
        var sb = new StringBuilder();
        var timeline = this.player.getCurrentTimeline();
        PlaybackDecision decision = this.stateTracker.decision;
        // A decision taken before startTimeMs belongs to an earlier session and is dropped.
        if (decision == null || decision.at < startTimeMs) {
            decision = null;
        }
        // Renderers recorded as not ready whose track type the player still supports; they can
        // fill the awaiting value.
        currentItems = new ArrayList();
        for (Object value : renderers.values()) {
            RendererEntry entry = (RendererEntry) value;
            if (!entry.ready && player.getTrackSupport().isSupported(entry.trackType)) {
                currentItems.add(entry);
            }
        }
        String diagnostic;
        // Priority: explicit detail, then display switch, suppression, not-ready renderers, a
        // fresh refused resume decision, a non-empty timeline, else "unknown".
        if (stateInfo == null) {
            diagnostic = "none";
        } else {
            diagnostic = stateInfo.detail;
            if (diagnostic == null) {
                if (Objects2.equal(stateInfo.reason, "display_switch")) {
                    diagnostic = "display_mode";
                } else if (Objects2.equal(stateInfo.reason, "playback_suppressed")) {
                    diagnostic = "playback_suppression";
                } else if (!currentItems.isEmpty()) {
                    ArrayList trackNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentItems, 10));
                    for (Object item : currentItems) {
                        trackNames.add(ResultsKt.trackTypeName(((RendererEntry) item).trackType));
                    }
                    // Duplicate names collapse, so two not-ready renderers of one track type give
                    // a single name; distinct names are joined with "+".
                    diagnostic = CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.distinct(trackNames)), "+", "", "", -1, "...", null);
                } else if (decision != null && !decision.allowed && nowMs - decision.at <= 500L) {
                    diagnostic = "resume_buffer";
                } else if (timeline.hasAnyPeriods()) {
                    diagnostic = "timeline";
                } else {
                    diagnostic = "unknown";
                }
            }
        }
        // Values 1 to 4 map to idle, buffering, ready and ended; any other value prints "unknown".
        int state = this.player.getPlaybackState();
        String playbackState;
        if (state == 1) {
            playbackState = "idle";
        } else if (state == 2) {
            playbackState = "buffering";
        } else if (state == 3) {
            playbackState = "ready";
        } else if (state == 4) {
            playbackState = "ended";
        } else {
            playbackState = "unknown";
        }
        sb.append("awaiting=" + diagnostic + " state=" + playbackState + " play_when_ready=" + this.player.getPlayWhenReady() + " suppression=" + this.player.getPlaybackSuppressionReason() + " foreground=" + this.foreground + " loading=" + this.player.isLoading());
        sb.append('\n');
        String streamType = ((StreamType) this.streamTypeProvider.invoke()).name().toLowerCase(Locale.ROOT);
        sb.append("stream=" + streamType + " live=" + this.player.isCurrentMediaItemLive() + " pos_ms=" + this.player.getCurrentPosition() + " buffered_pos_ms=" + this.player.getBufferedPosition() + " buffer_ms=" + this.player.getTotalBufferedDuration() + " duration_ms=" + this.player.getDuration() + " speed=" + this.player.getPlaybackParameters().speed + " bitrate_estimate_bps=" + this.bitrateEstimate);
        sb.append('\n');
        Set rendererEntries = this.renderers.entrySet();
        // Each renderer entry is formatted by an ElapsedTransform bound to nowMs, and the entries
        // are joined with ",".
        var rendererStates = CollectionsKt.joinToString(rendererEntries, ",", "", "", -1, "...", new ElapsedTransform(nowMs, (byte)3));
        sb.append("renderers=" + rendererStates);
        sb.append('\n');
        // The resume line appears only when a decision survived the startTimeMs filter.
        if (decision != null) {
            var resumeAllowed = decision.allowed;
            var resumeBufferMs = decision.bufferedMs;
            var resumeDecisionAgeMs = Objects2.ageMs(nowMs, decision.at);
            var resumeDecisionRebuffering = decision.rebuffering;
            sb.append("resume_allowed=" + resumeAllowed + " resume_decision_buffer_ms=" + resumeBufferMs + " resume_decision_age_ms=" + resumeDecisionAgeMs + " resume_decision_rebuffering=" + resumeDecisionRebuffering);
            sb.append('\n');
        }
        // Formats and surface size are read straight off the player, so each read follows an
        // application-thread check.
        this.player.verifyApplicationThread();
        var videoFormatName = this.player.videoFormat;
        sb.append("video=" + PlaybackDebugLogger.describeFormat(videoFormatName) + " decoder=" + this.videoDecoderName + " " + PlaybackDebugLogger.counterSummary(this.videoCounters));
        sb.append('\n');
        this.player.verifyApplicationThread();
        var audioFormatName = this.player.audioFormat;
        sb.append("audio=" + PlaybackDebugLogger.describeFormat(audioFormatName) + " decoder=" + this.audioDecoderName + " " + PlaybackDebugLogger.counterSummary(this.audioCounters));
        sb.append('\n');
        var audioSinkConfigSnapshot = this.audioSinkConfig;
        if (audioSinkConfigSnapshot != null) {
            var outputEncoding = audioSinkConfigSnapshot.outputEncoding;
            var channelConfig = audioSinkConfigSnapshot.channelConfig;
            var sampleRate = audioSinkConfigSnapshot.sampleRate;
            var tunneling = audioSinkConfigSnapshot.tunneling;
            var offload = audioSinkConfigSnapshot.offload;
            var bufferBytes = audioSinkConfigSnapshot.bufferBytes;
            sb.append("audio_output_encoding=" + outputEncoding + " channel_config=" + channelConfig + " sample_rate=" + sampleRate + " tunneled=" + tunneling + " offload=" + offload + " buffer_bytes=" + bufferBytes);
            sb.append('\n');
        }
        var clock = this.clockState;
        var videoFrameAgeMs = Objects2.ageMs(nowMs, clock.videoFrameTimeMs);
        var videoFramePtsUs = clock.videoFramePtsUs;
        var audioClockAgeMs = Objects2.ageMs(nowMs, clock.audioClockTimeMs);
        var audioClockUs = clock.audioClockUs;
        Long audioClockUsLabel;
        // Long.MIN_VALUE marks a missing audio clock sample and prints as "null" instead of a
        // large negative number.
        if (audioClockUs == Long.MIN_VALUE) {
            audioClockUsLabel = null;
        } else {
            audioClockUsLabel = audioClockUs;
        }
        var audioPendingData = clock.audioPendingData;
        var audioPauseAgeMs = Objects2.ageMs(nowMs, clock.audioPauseTimeMs);
        var audioStartAgeMs = Objects2.ageMs(nowMs, clock.audioStartTimeMs);
        sb.append("video_frame_age_ms=" + videoFrameAgeMs + " video_frame_pts_us=" + videoFramePtsUs + " audio_clock_age_ms=" + audioClockAgeMs + " audio_clock_us=" + audioClockUsLabel + " audio_pending_data=" + audioPendingData + " audio_pause_age_ms=" + audioPauseAgeMs + " audio_start_age_ms=" + audioStartAgeMs);
        sb.append('\n');
        this.player.verifyApplicationThread();
        var surfaceWidth = this.player.surfaceSize.width;
        this.player.verifyApplicationThread();
        var surfaceHeight = this.player.surfaceSize.height;
        sb.append("surface=" + surfaceWidth + "x" + surfaceHeight);
        sb.append('\n');
        // One line per load still in flight, in start order, with its age measured from nowMs.
        for (Object value : this.loads.values()) {
            Pair load = (Pair) value;
            var startedAtMs = ((Number) load.getFirst()).longValue();
            var label = (String) load.getSecond();
            sb.append("active_load age_ms=" + Objects2.ageMs(nowMs, startedAtMs) + " " + label);
            sb.append('\n');
        }
        var currentPlaylist = this.currentPeriod;
        // Cache and playlist lines appear only while an item is followed.
        if (currentPlaylist != null) {
            var cache = this.cacheState;
            String cacheSummary;
            // Locks cacheState for the whole read so that session, owner and both cache references
            // are seen together.
            synchronized (cache) {
                var session = cache.activeSession;
                // Details appear only when the active session belongs to the followed item;
                // otherwise the line reads the same as when neither cache is set.
                if (session != null && cache.owner == currentPlaylist) {
                    var primary = cache.primaryCache;
                    String cacheType;
                    if (primary != null) {
                        cacheType = primary.describe();
                    } else {
                        var secondary = cache.secondaryCache;
                        cacheType = secondary != null ? secondary.describe() : "cache_type=inactive";
                    }
                    cacheSummary = cacheType + "\n" + session.describe(nowMs);
                } else {
                    cacheSummary = "cache_type=inactive";
                }
            }
            sb.append(cacheSummary);
            sb.append('\n');
            sb.append(currentPlaylist.describe(nowMs));
        }
        return sb.toString();
    }

    /**
     * Logs a started event at the current elapsed time; state and timeline text are supplied
     * lazily, the timeline through a reference to a timeline(long) method on this logger.
     */
    public final void scheduleTimelineLog(String reason) {
        var nowMs = SystemClock.elapsedRealtime();
        DeferredValue playbackStateSummary = new DeferredValue(PlaybackDebugLogger.this, nowMs, null);
        TimelineReference timelineSummary = new TimelineReference(1, PlaybackDebugLogger.this, PlaybackDebugLogger.class, "timeline", "timeline(J)Ljava/lang/String;", 0, (byte)2);
        this.eventScheduler.startEvent(nowMs, reason, playbackStateSummary, timelineSummary);
    }

    /**
     * True only when not released, an item is followed, and the player's current media period
     * points to that same Playlist object; this is a reference comparison, not equals.
     */
    public final boolean isCurrentPeriod() {
        if (!this.released && this.currentPeriod != null) {
            var mediaPeriod = this.player.getCurrentMediaPeriod();
            Playlist item = null;
            if (mediaPeriod != null) {
                PeriodInfo period = mediaPeriod.period;
                if (period != null) {
                    item = period.playlist;
                }
            }
            if (item == this.currentPeriod) {
                return true;
            }
        }
        return false;
    }

    /**
     * An irrelevant end changes nothing, not even the active map, so such a load stays tracked
     * until the 16-entry cap evicts it.
     */
    public final void logLoadEnd(Encoder unused, LoadEventInfo loadInfo, String disposition, boolean removeTracking) {
        var id = loadInfo.id;
        if (!isRelevant(unused)) {
            return;
        }
        if (removeTracking) {
            this.loads.remove(Long.valueOf(id));
        }
        addEvent(unused.realtimeMs, "load_" + disposition + " id=" + id + " bytes=" + loadInfo.bytesLoaded + " duration_ms=" + loadInfo.loadDurationMs);
    }

    /**
     * Relevant means the logger follows the player's current item and the event's window index
     * resolves, in the event's own timeline, to that same Playlist object.
     */
    public final boolean isRelevant(Encoder eventTime) {
        var timeline = eventTime.timeline;
        if (!isCurrentPeriod()) {
            return false;
        }
        var periodCount = timeline.getPeriodCount();
        var windowIndex = eventTime.windowIndex;
        // A negative or out-of-range index, as with an empty timeline, makes the event irrelevant
        // instead of throwing.
        if (windowIndex >= 0 && windowIndex < periodCount) {
            Playlist item = null;
            PeriodInfo period2 = timeline.getWindow(windowIndex, window, 0L).mediaPeriod.period;
            if (period2 != null) {
                item = period2.playlist;
            }
            if (item == currentPeriod) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the newest 36 events: at 36 the oldest is removed before appending, so the size never
     * goes above 36.
     */
    public final void addEvent(long nowMs, String message) {
        var recentEvents = this.events;
        if (recentEvents.size() == 36) {
            recentEvents.removeFirst();
        }
        var event = new Pair(nowMs, message);
        recentEvents.addLast(event);
    }

    /**
     * Records only the exception's simple class name, never its message.
     */
    public final void logError(Encoder unused, String stage, Exception error) {
        if (isRelevant(unused)) {
            addEvent(unused.realtimeMs, "stage=" + stage + " error=" + error.getClass().getSimpleName());
        }
    }

    /**
     * Poll step: decide whether playback should be producing output, classify any stall as an
     * Options(reason, since, detail), report it, then re-arm the 250 ms poll.
     */
    public final void updatePlaybackState(long nowMs) {
        if (this.released) {
            return;
        }
        // Polling stops when the item is not followed, the app is in the background, playback
        // ended, or play-when-ready is off with no display switch; && binds tighter than ||, so a
        // display switch keeps polling while paused.
        if (!isCurrentPeriod() || !this.foreground || player.getPlaybackState() == 4 || !player.getPlayWhenReady() && !displaySwitching) {
            this.outputGapStartMs = -1L;
            // A lost item is reported as "paused" too, since only background and ended have labels
            // of their own.
            String str = !foreground ? "background" : player.getPlaybackState() == 4 ? "ended" : "paused";
            scheduleTimelineLog(str);
            // Cancels the posted poll and clears the flag, so the next qualifying call can re-arm
            // it.
            this.handler.removeCallbacks(updateRunnable);
            this.updatePending = false;
            return;
        }
        // Stall reasons are checked in priority order; the first match wins, and a playing player
        // whose output is fresh leaves this null.
        Options expectedState = null;
        if (displaySwitching && !player.getPlayWhenReady()) {
            Options displaySwitchState = new Options("display_switch", nowMs, null);
            expectedState = displaySwitchState;
        } else if (player.getPlaybackSuppressionReason() != 0) {
            expectedState = new Options("playback_suppressed", nowMs, null);
        } else if (recovering && !player.isPlaying()) {
            Options recoveryState = new Options("recovery", nowMs, null);
            expectedState = recoveryState;
        } else if (player.getPlaybackState() == 2) {
            // Buffering is labelled by what came before it: a seek first, then an earlier tick
            // without a stall, else startup.
            String restartState = this.seeking ? "seek_buffering" : (this.rebuffering ? "rebuffering" : "startup_buffering");
            Options bufferingOptions = new Options(restartState, nowMs, null);
            expectedState = bufferingOptions;
        } else if (player.isPlaying()) {
            // The gap window opens at the first playing tick and lasts until playback stops or a
            // seek resets it.
            if (this.outputGapStartMs < 0L) {
                this.outputGapStartMs = nowMs;
            }
            player.verifyApplicationThread();
            var frameRate = player.videoFormat;
            float videoFrameRate;
            if (frameRate != null) {
                videoFrameRate = frameRate.frameRate;
            } else {
                videoFrameRate = -1.0F;
            }
            var sink = audioSinkConfig;
            // With a tunneled audio config, video frame times are not watched for gaps.
            var audioControlsOutput = sink == null || !sink.tunneling;
            boolean videoExpected = false;
            if (audioControlsOutput) {
                player.verifyApplicationThread();
                if (player.surfaceSize.width > 0 && player.getTrackSupport().isSupported(2)) {
                    // Rates of at least 2 always expect frames; a rate of 0 or less, including the
                    // -1 used when there is no format, expects them only if the first frame came
                    // during this playing stretch; rates strictly between 0 and 2 never do.
                    if (videoFrameRate < 2.0F) {
                        videoExpected = videoFrameRate <= 0.0F && clockState.videoFirstFrameMs >= this.outputGapStartMs;
                    } else {
                        videoExpected = true;
                    }
                }
            }
            player.verifyApplicationThread();
            boolean audioExpected = !player.playbackInfo.audioSuspended && player.getTrackSupport().isSupported(1);
            var videoFrameMs = clockState.videoFrameTimeMs;
            Long videoGapMs;
            // A gap needs expected output, a last frame inside the window and at least 1000 ms
            // since it; with window start 10000, last frame 10200 and nowMs 11300 the age is 1100,
            // so the video gap dates from 10200.
            if (!videoExpected || videoFrameMs < this.outputGapStartMs || nowMs - videoFrameMs < 1000L) {
                videoGapMs = null;
            } else {
                videoGapMs = videoFrameMs;
            }
            var audioClockMs = clockState.audioClockTimeMs;
            Long audioGapMs;
            if (!audioExpected || audioClockMs < this.outputGapStartMs || nowMs - audioClockMs < 1000L) {
                audioGapMs = null;
            } else {
                audioGapMs = audioClockMs;
            }
            // When both gaps exist the video time comes first and becomes the stall start, while
            // the detail reads "audio+video".
            var output = (Long) CollectionsKt.firstOrNull(ArraysKt.filterNotNull(new Long[]{videoGapMs, audioGapMs}));
            if (output != null) {
                long outputProgressMs = output;
                String gapSource;
                if (audioGapMs != null) {
                    gapSource = videoGapMs != null ? "audio+video" : "audio";
                } else {
                    gapSource = "video";
                }
                Options progressState = new Options("output_gap", outputProgressMs, gapSource);
                expectedState = progressState;
            }
        }
        // Leaving the playing state closes the gap window, so the next playing stretch opens a new
        // one.
        if (!player.isPlaying()) {
            this.outputGapStartMs = -1L;
        }
        // A playing tick without a stall ends the startup phase and clears the seek and recovery
        // labels, so any later buffering counts as rebuffering.
        if (player.isPlaying() && expectedState == null) {
            this.rebuffering = true;
            this.seeking = false;
            this.recovering = false;
        }
        // Renderer snapshots are requested only while stalled; checkRenderers applies its own
        // throttle.
        if (expectedState != null) {
            checkRenderers(nowMs);
        }
        Config scheduler = this.eventScheduler;
        // Wall-clock time is used only to stamp the real-time start of a new ongoing event.
        var currentTimeMs = System.currentTimeMillis();
        DeferredValue playbackStateSummary = new DeferredValue(PlaybackDebugLogger.this, nowMs, expectedState);
        TimelineReference timelineSummary = new TimelineReference(1, PlaybackDebugLogger.this, PlaybackDebugLogger.class, "timeline", "timeline(J)Ljava/lang/String;", 0, (byte)3);
        String eventReason = player.isPlaying() ? "resumed" : "state_changed";
        scheduler.getClass();
        // Without a stall the scheduler gets a started event; with one, a single ongoing event is
        // created and then updated on each tick.
        if (expectedState == null) {
            scheduler.startEvent(nowMs, eventReason, playbackStateSummary, timelineSummary);
        } else {
            var ongoing = (OngoingEvent) scheduler.ongoingEvent;
            // Created on the first stalled tick and dated back to sinceMs; with sinceMs 9000 and
            // nowMs 10000 the duration is 1000, so the wall-clock start is currentTimeMs - 1000.
            // Both summaries are built right away, the timeline at sinceMs.
            if (ongoing == null) {
                var startMs = expectedState.sinceMs;
                var duration = nowMs - startMs;
                ongoing = new OngoingEvent(startMs, currentTimeMs - duration, duration, expectedState.reason, (String) playbackStateSummary.invoke(), (String) timelineSummary.invoke(Long.valueOf(expectedState.sinceMs)));
                scheduler.ongoingEvent = ongoing;
            }
            // The label follows the latest reason even when the stall began under another one.
            ongoing.label = expectedState.reason;
            // A stall is reported once it has lasted 1000 ms; the reported flag stops repeats for
            // the same ongoing event.
            if (!ongoing.reported && nowMs - ongoing.startMs >= 1000L) {
                ongoing.reported = true;
                scheduler.updateOngoing(ongoing, nowMs, "ongoing", playbackStateSummary, timelineSummary);
            }
        }
        // Re-arms only when nothing is pending, so frequent onEvents calls do not stack runnables.
        if (!this.updatePending) {
            this.updatePending = true;
            this.nextRenderMs = nowMs + 250L;
            this.handler.postDelayed(updateRunnable, 250L);
        }
    }

    /**
     * Pairs renderers of track types 1 and 2 with their indices and posts a CacheReadTask carrying
     * them, startTimeMs and the followed item, at most once per 500 ms.
     */
    public final void checkRenderers(long elapsedMs) {
        var rendererArray = player.rendererArray;
        // With the last post at 2000, every call before 2500 returns here.
        if (this.lastRenderMs >= 0L && elapsedMs - lastRenderMs < 500L) {
            return;
        }
        player.verifyApplicationThread();
        if (rendererArray.length == 0) {
            return;
        }
        var startMs = this.startTimeMs;
        var playlist = this.currentPeriod;
        player.verifyApplicationThread();
        // Each renderer is paired with its index so the task keeps its position in rendererArray.
        var rendererRange = RangesKt.until(0, rendererArray.length);
        var indexedRenderers = new ArrayList(CollectionsKt.collectionSizeOrDefault(rendererRange, 10));
        Iterator iterator = rendererRange.iterator();
        while (true) {
            IntIterator rangeIterator = (IntIterator) iterator;
            if (!rangeIterator.hasNext()) {
                break;
            }
            int index = rangeIterator.nextInt();
            player.verifyApplicationThread();
            indexedRenderers.add(new Pair(Integer.valueOf(index), rendererArray[index]));
        }
        var destination = new ArrayList();
        for (Object element : indexedRenderers) {
            var track = ((Renderer) ((Pair) element).getSecond()).trackType;
            if (track != 1 && track != 2) {
                continue;
            }
            destination.add(element);
        }
        var snapshot = destination;
        // lastRenderMs moves only when a task is posted, so a call that finds no matching renderer
        // does not start the 500 ms wait.
        if (snapshot.isEmpty()) {
            return;
        }
        this.lastRenderMs = elapsedMs;
        // The first use here creates the handler through lazyHandler.
        var handlerValue = this.lazyHandler.getValue();
        ((Handler) handlerValue).post(
            new CacheReadTask(snapshot, PlaybackDebugLogger.this, startMs, playlist));
    }

    /**
     * Renders the ring oldest first, one event per line, with the filtering and formatting done by
     * ElapsedTransforms bound to nowMs.
     */
    public final String dumpEvents(long nowMs) {
        var recentEvents = this.events;
        var eventSequence = new IterableSequence(recentEvents, (byte)0);
        var ageTransform = new ElapsedTransform(nowMs, (byte)1);
        var elementSequence = new FilteredSequence(eventSequence, ageTransform, (byte)0);
        var event = new ElapsedTransform(nowMs, (byte)2);
        return SequencesKt.joinToString(elementSequence, "\n", "", "", -1, "...", event);
    }

    @Override // unnamed.AnalyticsListener
    public final void onPlaybackParameters(Marker unused) {
    }

    @Override // unnamed.AnalyticsListener
    public final void onAudioDecoderError(Encoder unused, Exception ex) {
        logError(unused, "audio_decoder", ex);
    }

    @Override // unnamed.AnalyticsListener
    public final void onAudioSinkError(Encoder unused, Exception ex) {
        logError(unused, "audio_sink", ex);
    }

    @Override // unnamed.AnalyticsListener
    public final void onRenderedFirstFrame(Encoder unused, Object sw, long t) {
    }

    @Override // unnamed.AnalyticsListener
    public final void onAudioDecoderInitialized(Encoder unused, String str, long init) {
        str.getClass();
        // Stored whether or not the event is relevant, like the video decoder name.
        this.audioDecoderName = PlaybackDebugLogger.sanitizeToken(str);
        if (isRelevant(unused)) {
            var _encoder = unused;
            addEvent(_encoder.realtimeMs, "audio_decoder=" + this.audioDecoderName + " init_ms=" + init);
        }
    }

    @Override // unnamed.AnalyticsListener
    public final void onLoadError(Encoder unused, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, IOException error, boolean removeTracking) {
        error.getClass();
        if (!isRelevant(unused)) {
            return;
        }
        // Walks the cause chain starting with error itself and stops after 6 throwables, so a
        // cyclic or very deep chain stays bounded.
        Iterable errorChain = SequencesKt.toList(SequencesKt.take(SequencesKt.generateSequence(error, new CauseMapper((byte)12)), 6));
        var httpErrors = new ArrayList();
        for (Object cause : errorChain) {
            if (cause instanceof HttpResponseException) {
                httpErrors.add(cause);
            }
        }
        // The last HTTP response exception in those 6 throwables supplies http_status; without one
        // it prints "null".
        var httpResponseCode = (HttpResponseException)CollectionsKt.lastOrNull(httpErrors);
        Integer httpStatus = null;
        if (httpResponseCode != null) {
            httpStatus = Integer.valueOf(httpResponseCode.responseCode);
        }
        // removeTracking is printed as canceled and also decides whether the load leaves the
        // active map.
        logLoadEnd(unused, loadInfo, "error type=" + CollectionsKt.joinToString(errorChain, "/", "", "", -1, "...", new CauseMapper((byte)11)) + " http_status=" + httpStatus + " canceled=" + removeTracking, removeTracking);
    }

    @Override // unnamed.AnalyticsListener
    public final void onAudioSinkConfigCleared(Encoder unused, AudioConfig listener) {
        // Clears only for the same object, so a late clear for an older config keeps a newer one
        // in place.
        if (this.audioSinkConfig == listener) {
            this.audioSinkConfig = null;
        }
    }

    @Override // unnamed.AnalyticsListener
    public final void onRendererReady(Encoder unused, int renderer, int listener, boolean ready) {
        var elapsedMs = unused.realtimeMs;
        if (!isRelevant(unused)) {
            return;
        }
        Integer renderer2 = renderer;
        // Replaces any entry for this index; LinkedHashMap keeps the index at its first insertion
        // position.
        var renderer3 = new RendererEntry(listener, elapsedMs, ready);
        this.renderers.put(renderer2, renderer3);
        addEvent(elapsedMs, "renderer=" + renderer + " track=" + ResultsKt.trackTypeName(listener) + " ready=" + ready);
        // A renderer of track type 1 or 2 losing readiness asks for a renderer snapshot, subject
        // to the 500 ms throttle.
        if (!ready && (listener == 1 || listener == 2)) {
            checkRenderers(elapsedMs);
        }
    }

    @Override // unnamed.AnalyticsListener
    public final void onVideoEnabled(Encoder unused, DecoderCounters decoderCounters) {
        this.videoCounters = decoderCounters;
    }

    @Override // unnamed.AnalyticsListener
    public final void onPlayerStateChanged(Encoder unused, int playbackState) {
        // Filtered by the followed item only, not by the event's window as isRelevant does.
        var isRelevant = isCurrentPeriod();
        if (!isRelevant) {
            return;
        }
        String playbackStateSummary;
        if (playbackState == 1) {
            playbackStateSummary = "idle";
        } else if (playbackState == 2) {
            playbackStateSummary = "buffering";
        } else if (playbackState == 3) {
            playbackStateSummary = "ready";
        } else if (playbackState == 4) {
            playbackStateSummary = "ended";
        } else {
            playbackStateSummary = "unknown";
        }
        addEvent(unused.realtimeMs, "player_state=" + playbackStateSummary);
    }

    @Override // unnamed.AnalyticsListener
    public final void onDroppedFrames(int droppedCount, long windowMs, Encoder unused) {
        if (!isRelevant(unused)) {
            return;
        }
        addEvent(unused.realtimeMs, "video_dropped=" + droppedCount + " interval_ms=" + windowMs);
    }

    @Override // unnamed.AnalyticsListener
    public final void onLoadCompleted(Encoder unused, LoadEventInfo loadInfo, MediaLoadData listener) {
        logLoadEnd(unused, loadInfo, "completed", true);
    }

    @Override // unnamed.AnalyticsListener
    public final void onAudioUnderrun(Encoder unused, int bufferBytes, long bufferMs, long lastFeedAgeMs) {
        if (!isRelevant(unused)) {
            return;
        }
        addEvent(unused.realtimeMs, "audio_underrun buffer_bytes=" + bufferBytes + " buffer_ms=" + bufferMs + " last_feed_age_ms=" + lastFeedAgeMs);
    }

    @Override // unnamed.AnalyticsListener
    public final void onEvents(ExoPlayerImpl player, TrackHolder element) {
        // Only events whose flags include one of these values trigger a poll; elapsedRealtime
        // matches the clock behind the events' realtimeMs values.
        if (isCurrentPeriod() && ((FlagSet) element.flags).containsAny(4, 5, 6, 11, 1, 0, 7, 1033)) {
            long nowMs = SystemClock.elapsedRealtime();
            updatePlaybackState(nowMs);
        }
    }

    @Override // unnamed.AnalyticsListener
    public final void onBandwidthEstimate(Encoder unused, int totalLoadTimeMs, long totalBytesLoaded, long encodedWidthPx) {
        if (!isRelevant(unused)) {
            return;
        }
        // Stores the last parameter as the estimate printed in the state report.
        this.bitrateEstimate = Long.valueOf(encodedWidthPx);
    }

    @Override // unnamed.AnalyticsListener
    public final void onLoadStarted(Encoder unused, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, int retryCount) {
        var elapsedMs = unused.realtimeMs;
        if (!isRelevant(unused)) {
            return;
        }
        var id = loadInfo.id;
        // At the 16-load cap a new id evicts the oldest tracked load; restarting a tracked id
        // replaces its entry in place and evicts nothing.
        if (this.loads.size() == 16 && !this.loads.containsKey(Long.valueOf(id))) {
            Set loadIds = this.loads.keySet();
            this.loads.remove(CollectionsKt.first(loadIds));
        }
        DataSpec dataSpec = loadInfo.dataSpec;
        // A null data spec throws before the description is built.
        dataSpec.getClass();
        String str = "id=" + id + " type=" + mediaLoadData.dataType + " track=" + ResultsKt.trackTypeName(mediaLoadData.trackType) + " retries=" + retryCount + " media_ms=" + mediaLoadData.mediaStartTimeMs + ".." + mediaLoadData.mediaEndTimeMs + " offset=" + dataSpec.position + " length=" + dataSpec.length;
        this.loads.put(Long.valueOf(id), new Pair(elapsedMs, str));
        addEvent(elapsedMs, "load_start " + str);
    }

    @Override // unnamed.AnalyticsListener
    public final void onPlayerError(Encoder unused, PlaybackException playbackError) {
        if (!isCurrentPeriod()) {
            return;
        }
        // Filtered by item only; a missing cause prints "null".
        addEvent(unused.realtimeMs, "player_error_code=" + playbackError.errorCode + " cause=" + (playbackError.getCause() == null ? null : playbackError.getCause().getClass().getSimpleName()));
    }

    @Override // unnamed.AnalyticsListener
    public final void onDownstreamFormatChanged(Encoder unused, EncodedFrame videoSize) {
    }

    @Override // unnamed.AnalyticsListener
    public final void onVideoDisabled(Encoder unused, DecoderCounters decoderCounters) {
        // The reference check keeps newer counters when an older renderer's disable arrives late.
        if (this.videoCounters == decoderCounters) {
            this.videoCounters = null;
        }
    }

    @Override // unnamed.AnalyticsListener
    public final void onPositionDiscontinuity(int reason, Encoder unused, PositionInfo oldPosition, PositionInfo newPosition) {
        if (!isCurrentPeriod()) {
            return;
        }
        // Reason 1 within the same Playlist item is treated as a seek: a timeline event is logged,
        // the next buffering is labelled seek, and the gap window restarts; a change of item is
        // only logged.
        if (reason == 1) {
            Playlist oldItem = null;
            var oldPeriod = oldPosition.mediaPeriod;
            if (oldPeriod != null && oldPeriod.period != null) {
                oldItem = oldPeriod.period.playlist;
            }
            Playlist newItem = null;
            var newPeriod = newPosition.mediaPeriod;
            if (newPeriod != null && newPeriod.period != null) {
                newItem = newPeriod.period.playlist;
            }
            if (oldItem == newItem) {
                scheduleTimelineLog("seek");
                this.seeking = true;
                this.outputGapStartMs = -1L;
            }
        }
        var fromMs = oldPosition.positionMs;
        var toMs = newPosition.positionMs;
        addEvent(unused.realtimeMs, "position_change=" + reason + " from_ms=" + fromMs + " to_ms=" + toMs);
    }

    @Override // unnamed.AnalyticsListener
    public final void onUpstreamDiscarded(Encoder unused, MediaLoadData mediaLoadData) {
    }

    @Override // unnamed.AnalyticsListener
    public final void onLoadCanceled(Encoder unused, LoadEventInfo loadInfo, MediaLoadData listener) {
        logLoadEnd(unused, loadInfo, "canceled", true);
    }

    @Override // unnamed.AnalyticsListener
    public final void onAudioInputFormatChanged(Encoder unused, AudioConfig config) {
        // Each new config replaces the one used for tunneling decisions and for the audio output
        // line.
        this.audioSinkConfig = config;
    }

    @Override // unnamed.AnalyticsListener
    public final void onPlayWhenReadyChanged(Encoder unused, boolean playWhenReady, int reason) {
        if (!isCurrentPeriod()) {
            return;
        }
        addEvent(unused.realtimeMs, "play_when_ready=" + playWhenReady + " reason=" + reason);
        // Turning play-when-ready on ends a display switch, so polling falls back to the normal
        // paused rules.
        if (playWhenReady) {
            this.displaySwitching = false;
        }
    }

    @Override // unnamed.AnalyticsListener
    public final void onVideoDecoderError(Encoder unused, Exception ex) {
        logError(unused, "video_decoder", ex);
    }

    @Override // unnamed.AnalyticsListener
    public final void onAudioDisabled(Encoder unused, DecoderCounters decoderCounters) {
        // A null argument throws before the comparison.
        decoderCounters.getClass();
        if (this.audioCounters == decoderCounters) {
            this.audioCounters = null;
        }
    }
}
