// Stand-in for the media3 ExoPlayer implementation, written from its callers.
/*
 * The player object (d70 is its final short name; PlayerImpl, PlayerEngine and PlaybackEngine are
 * the names other callers use). Decoding and rendering are a device and are not done here: the
 * player takes media sources (pe), prepares the current one on a background thread, which reads
 * the real media and reports its tracks, formats and duration, and then plays by advancing the
 * position with the clock of the application looper while playWhenReady is set (the source reads
 * what the position reaches, e.g. HLS segments). It ends at the duration (moving on to the next
 * item), seeks, changes speed, selects and disables tracks from its track selection parameters,
 * and calls its listeners (m: pd1, s.f: analytics listeners) as a player does. Media it cannot
 * read ends in a PlaybackException (l60) in the idle state.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

public abstract class ExoPlayerImpl implements ExoPlayer {
    public static final long TIME_UNSET = -9223372036854775807L;

    // Short-named internals read and written by PlayerController and its neighbours.
    public final ou m;
    public final ou s;
    public final jy1 j;
    public final n70 l;
    public final yu u;
    public final AudioOutput y;
    public final AudioOutput z;
    public final AudioOutput A;
    public final dl0 D;
    public PrefsHolder E;
    public final qe[] g;
    public final Object x;
    public final sz1 a = new sz1();
    public d91 s0;
    public qa0 T;
    public qa0 U;
    public Surface W;
    public tr g0 = tr.d;
    public Object h0;
    public boolean l0;
    public long o0 = 5000L;
    public long p0 = 15000L;
    public boolean f0;
    public Dispatcher service;

    // Long-named views of the same state, read by the debug logger and the UI handlers.
    public final Looper applicationLooper;
    public qa0 videoFormat;
    public qa0 audioFormat;
    public d91 playbackInfo;
    public final Renderer[] rendererArray;
    public final SizeValue surfaceSize = new SizeValue(0, 0);
    public PeriodInfo currentItem;

    public final Handler handler;
    public final cy trackSelector;
    public final ArrayList<pe> sources = new ArrayList<>();
    public sz1[] windows = new sz1[0];
    public List<qa0>[] itemFormats = new List[0];
    public long[] loadIds = new long[0];
    public static final java.util.concurrent.atomic.AtomicLong nextLoadId = new java.util.concurrent.atomic.AtomicLong();
    public ForwardingTimeline timeline = ForwardingTimeline.EMPTY;
    public i12 tracks = i12.EMPTY;
    public f12 parameters;
    public int index;
    public int state = 1;
    public boolean playWhenReady;
    public int suppression;
    public boolean loading;
    public long basePositionMs;
    public long anchorRealtimeMs = -1L;
    public h21 speed = new h21(1.0f);
    public oa audioAttributes;
    public l60 error;
    public int generation;
    public boolean firstFrameReported;
    public int audioSessionId;
    private final Runnable tick = this::onTick;
    private final Runnable loadTick = this::onLoadTick;
    private Thread loader;
    private final FlagSet flagSet = new FlagSet();
    private boolean eventsPosted;

    public ExoPlayerImpl(m60 builder) {
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
        this.handler = new Handler(applicationLooper);
        this.m = new ou(handler);
        this.s = new ou(handler, this);
        this.service = s;
        this.j = new jy1(handler);
        this.l = new n70();
        this.u = new yu();
        Object selector = builder.d != null ? builder.d.get() : null;
        this.trackSelector = selector instanceof cy ? (cy) selector : new cy(builder.a);
        this.parameters = trackSelector.e;
        y60 componentListener = new y60(this, builder.a);
        this.y = new AudioOutput(builder.a, componentListener, (byte) 0);
        this.z = new AudioOutput(builder.a, componentListener, (byte) 1);
        this.A = new AudioOutput(builder.a, componentListener, (byte) 2);
        this.D = new dl0(this, null, j);
        qe[] renderers = builder.b.createRenderers(handler, componentListener, componentListener, componentListener, componentListener);
        this.g = renderers;
        this.rendererArray = renderers;
        this.x = renderers[0];
        this.s0 = new d91(timeline, new EventTarget(null, null), 1);
        this.playbackInfo = s0;
        int sessionId = 0;
        try {
            android.media.AudioManager am = (android.media.AudioManager) builder.a.getSystemService("audio");
            sessionId = am != null ? am.generateAudioSessionId() : 0;
        } catch (RuntimeException | LinkageError e) {
            // No audio session on this device: the player reports 0, as media3 does without one.
        }
        this.audioSessionId = sessionId;
    }

    // ----- state the callers read -----

    public final void R0() {
    }

    /**
     * Empty here, so a call from any thread goes through, whereas media3 checks that the caller
     * runs on the application looper's thread and throws or warns otherwise.
     */
    public final void verifyApplicationThread() {
    }

    public final int p() {
        return state;
    }

    public final int getPlaybackState() {
        return state;
    }

    public final boolean l() {
        return playWhenReady;
    }

    public final boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public final int getPlaybackSuppressionReason() {
        return suppression;
    }

    public final boolean q0() {
        return state == 3 && playWhenReady && suppression == 0;
    }

    public final boolean isPlaying() {
        return q0();
    }

    public final boolean p0() {
        return loading;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final int Y() {
        return index;
    }

    public final int getCurrentMediaItemIndex() {
        return index;
    }

    public final sw0 m() {
        return index < sources.size() ? sources.get(index).getMediaItem() : null;
    }

    public final tz1 c0() {
        return timeline;
    }

    public final tz1 getCurrentTimeline() {
        return timeline;
    }

    public final long durationUs() {
        return index < windows.length ? windows[index].o : TIME_UNSET;
    }

    public final long f0() {
        long us = durationUs();
        return us == TIME_UNSET ? TIME_UNSET : us / 1000L;
    }

    public final long getDuration() {
        return f0();
    }

    public final long a0() {
        long pos = basePositionMs;
        if (anchorRealtimeMs >= 0L) {
            pos += (long) ((SystemClock.elapsedRealtime() - anchorRealtimeMs) * speed.a);
        }
        long duration = f0();
        if (duration != TIME_UNSET && pos > duration) {
            pos = duration;
        }
        return Math.max(0L, pos);
    }

    public final long getCurrentPosition() {
        return a0();
    }

    /** The media is read at once when prepared, so everything up to the duration counts as buffered. */
    public final long Q() {
        if (state == 3 || state == 4) {
            long duration = f0();
            return duration != TIME_UNSET ? duration : a0();
        }
        return a0();
    }

    public final long getBufferedPosition() {
        return Q();
    }

    public final long getTotalBufferedDuration() {
        return Math.max(0L, Q() - a0());
    }

    public final boolean K() {
        // A placeholder window (item not prepared yet) is not live.
        return index < windows.length && itemFormats[index] != null && windows[index].k && windows[index].o == TIME_UNSET;
    }

    public final boolean isCurrentMediaItemLive() {
        return K();
    }

    public final boolean o0() {
        return index < windows.length && windows[index].i;
    }

    /**
     * Looks only at the next source in the list, so repeat and shuffle modes play no part; media3
     * asks the timeline, which wraps around to the first item under repeat-all.
     */
    public final boolean q() {
        return index + 1 < sources.size();
    }

    /**
     * Likewise ignores repeat and shuffle modes, where media3 wraps around to the last item under
     * repeat-all.
     */
    public final boolean x() {
        return index > 0;
    }

    public final j91 i0() {
        return speed;
    }

    public final Marker getPlaybackParameters() {
        return speed;
    }

    public final f12 m0() {
        return parameters;
    }

    public final f12 getTrackSelectionParameters() {
        return parameters;
    }

    public final i12 d0() {
        return tracks;
    }

    public final i12 getTrackSupport() {
        return tracks;
    }

    public final int P() {
        return audioSessionId;
    }

    public final EventTarget getCurrentMediaPeriod() {
        return s0.b;
    }

    // ----- commands -----

    public final void G0(List mediaSources, int startIndex, long startPositionMs, boolean resetPosition) {
        generation++;
        stopClock();
        sources.clear();
        for (Object source : mediaSources) {
            sources.add((pe) source);
        }
        int count = sources.size();
        windows = new sz1[count];
        itemFormats = new List[count];
        loadIds = new long[count];
        for (int i = 0; i < count; i++) {
            loadIds[i] = nextLoadId.incrementAndGet();
            windows[i] = placeholderWindow(sources.get(i).getMediaItem());
        }
        index = count == 0 ? 0 : Math.max(0, Math.min(startIndex, count - 1));
        basePositionMs = resetPosition || startPositionMs == TIME_UNSET ? 0L : startPositionMs;
        error = null;
        firstFrameReported = false;
        T = videoFormat = null;
        U = audioFormat = null;
        tracks = i12.EMPTY;
        publishTimeline(0);
        if (count > 0) {
            sendEvent(1, 3, m(), null);
        }
        if (state != 1) {
            setState(count == 0 ? 4 : 2);
            prepareCurrent();
        }
    }

    public final void b() {
        prepare();
    }

    public final void prepare() {
        if (state != 1) {
            return;
        }
        error = null;
        if (sources.isEmpty()) {
            setState(4);
            return;
        }
        setState(2);
        prepareCurrent();
    }

    public final void f(boolean play) {
        setPlayWhenReady(play);
    }

    public final void setPlaying(boolean play) {
        setPlayWhenReady(play);
    }

    public final void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        boolean wasPlaying = q0();
        stopClock();
        playWhenReady = play;
        if (play) {
            y.controller.requestFocus();
        }
        sendEvent(5, play ? 1 : 0, null, null);
        startClockIfPlaying();
        if (wasPlaying != q0()) {
            sendEvent(7, q0() ? 1 : 0, null, null);
        }
    }

    public final void setSuppression(int reason) {
        if (reason == suppression) {
            return;
        }
        boolean wasPlaying = q0();
        stopClock();
        suppression = reason;
        sendEvent(6, reason, null, null);
        startClockIfPlaying();
        if (wasPlaying != q0()) {
            sendEvent(7, q0() ? 1 : 0, null, null);
        }
    }

    public final void C0(int windowIndex, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(windowIndex, positionMs, isRepeatingCurrentItem);
    }

    public final void seekTo(int windowIndex, long positionMs, boolean isRepeatingCurrentItem) {
        // A negative index is silently ignored here, whereas media3 rejects it with an
        // IllegalArgumentException. Both ignore an index past the last item of a non-empty list.
        if (windowIndex < 0 || (windowIndex >= sources.size() && !sources.isEmpty())) {
            return;
        }
        ia1 oldPosition = positionInfo();
        stopClock();
        long target = positionMs == TIME_UNSET ? 0L : Math.max(0L, positionMs);
        boolean itemChanged = windowIndex != index;
        index = windowIndex;
        basePositionMs = target;
        long duration = f0();
        if (!itemChanged && duration != TIME_UNSET && target > duration) {
            basePositionMs = duration;
        }
        sendEvent(11, 1, oldPosition, positionInfo());
        if (itemChanged) {
            sendEvent(1, 2, m(), null);
            if (state != 1) {
                setState(2);
                prepareCurrent();
            }
            return;
        }
        if (state == 4) {
            setState(3);
        }
        startClockIfPlaying();
    }

    public final void seekToDefaultPosition(int windowIndex) {
        seekTo(windowIndex, TIME_UNSET, false);
    }

    public final void H() {
        seekTo(index, Math.max(0L, a0() - o0), false);
    }

    public final void G() {
        seekTo(index, a0() + p0, false);
    }

    public final void o() {
        if (q()) {
            seekTo(index + 1, TIME_UNSET, false);
        }
    }

    public final void D0() {
        if (x() && a0() <= 3000L) {
            seekTo(index - 1, TIME_UNSET, false);
        } else {
            seekTo(index, 0L, false);
        }
    }

    public final void d(float newSpeed) {
        // A speed of zero or less is silently ignored here, whereas media3's PlaybackParameters
        // throws an IllegalArgumentException for it.
        if (newSpeed <= 0f || newSpeed == speed.a) {
            return;
        }
        stopClock();
        speed = new h21(newSpeed);
        sendEvent(12, 0, speed, null);
        startClockIfPlaying();
    }

    public final void A(f12 newParameters) {
        setTrackSelectionParameters(newParameters);
    }

    public final void setTrackSelectionParameters(f12 newParameters) {
        if (newParameters == null) {
            return;
        }
        // The change is sent even when the new parameters equal the current ones, whereas media3
        // returns early in that case without an event.
        parameters = newParameters;
        if (newParameters instanceof wx) {
            trackSelector.e = (wx) newParameters;
        }
        sendEvent(19, 0, newParameters, null);
        if (state == 3 || state == 4) {
            updateTracks();
        }
    }

    public final void I0(boolean enabled) {
        if (f0 != enabled) {
            f0 = enabled;
            sendEvent(23, enabled ? 1 : 0, null, null);
        }
    }

    public final void F0(oa attributes, boolean handleAudioFocus) {
        audioAttributes = attributes;
        y.controller.handleAudioFocus = handleAudioFocus;
        sendEvent(20, 0, attributes, null);
    }

    public final mc1 O(Object target) {
        return new mc1(this, target);
    }

    public final void x0(pd1 listener) {
        m.remove(listener);
    }

    public final void A0() {
    }

    public final void J0(Surface surface) {
        W = surface;
        if (surface == null) {
            v0(0, 0);
        }
    }

    public final void L0(SurfaceView view) {
        setVideoSurfaceView(view);
    }

    public final void setVideoSurfaceView(SurfaceView view) {
        if (view == null) {
            J0(null);
            return;
        }
        // Reads the surface and the view's size once, at this call, whereas media3 registers a
        // SurfaceHolder callback and follows later creation, resizing and destruction of the
        // surface.
        Surface surface = view.getHolder().getSurface();
        W = surface;
        v0(view.getWidth(), view.getHeight());
    }

    public final void v0(int width, int height) {
        if (width != surfaceSize.width || height != surfaceSize.height) {
            surfaceSize.width = width;
            surfaceSize.height = height;
            sendEvent(24, 0, surfaceSize, null);
        }
    }

    public static d91 s0(d91 info, int playbackState) {
        d91 copy = info.a();
        copy.e = playbackState;
        return copy;
    }

    // ----- the long names the UI handlers use -----

    public final long durationMs() {
        return f0();
    }

    public final long getDurationMs() {
        return f0();
    }

    public final boolean isBuffering() {
        return state == 2;
    }

    public final boolean isEnded() {
        return state == 4;
    }

    public final boolean isPlaybackActive() {
        return state == 2 || state == 3;
    }

    public final i12 currentTracks() {
        return tracks;
    }

    public final void refreshState() {
        sw0 item = m();
        currentItem = new PeriodInfo(item != null && item.d.n instanceof android.net.Uri ? (android.net.Uri) item.d.n : null, null);
    }

    // ----- the names the fragment and its gesture handler use -----

    public final TimelineWindow window = new TimelineWindow();

    public final sw0 getCurrentItem() {
        return m();
    }

    public final long getPosition() {
        return a0();
    }

    public final int getCurrentIndex() {
        return index;
    }

    public final boolean isPlayerReady() {
        return state == 3;
    }

    public final boolean isSeekable() {
        return o0();
    }

    public final boolean hasPrevious() {
        return x();
    }

    public final boolean hasPreviousWindow() {
        return x();
    }

    public final boolean hasNext() {
        return q();
    }

    public final boolean hasNextWindow() {
        return q();
    }

    public final int getPreviousWindowIndex() {
        return x() ? index - 1 : -1;
    }

    public final int getNextWindowIndex() {
        return q() ? index + 1 : -1;
    }

    /** Where the current window starts in its period (ms): 0 for files, the live window's offset otherwise. */
    public final long getWindowStart() {
        return index < windows.length ? windows[index].r / 1000L : 0L;
    }

    public final long getWindowStartPositionMs() {
        return getWindowStart();
    }

    // ----- preparing -----

    // An item not prepared yet: the single dynamic window of its item, under a uid of its own.
    private sz1 placeholderWindow(sw0 item) {
        sz1 w = new sz1();
        new SingleWindowTimeline(item).getWindow(0, w, TIME_UNSET);
        w.a = new Object();
        w.isPlaceholder = true;
        w.mediaPeriod = new EventTarget(w.a, item != null && item.b != null ? new PeriodInfo(item.b.a, item.b.h) : null);
        return w;
    }

    private void prepareCurrent() {
        if (index >= sources.size()) {
            return;
        }
        final int gen = generation;
        final int itemIndex = index;
        final pe source = sources.get(itemIndex);
        if (itemFormats[itemIndex] != null && !windows[itemIndex].isPlaceholder) {
            onPrepared(gen, itemIndex, itemFormats[itemIndex], windows[itemIndex].o, null);
            return;
        }
        setLoading(true);
        final long startMs = SystemClock.elapsedRealtime();
        sendLoadEvent(1000, itemIndex, 0L, null);
        Thread thread = new Thread(() -> {
            ArrayList<qa0> formats = new ArrayList<>();
            long durationUs = TIME_UNSET;
            Exception failure = null;
            try {
                durationUs = source.prepare(formats);
                sw0 item = source.getMediaItem();
                if (item != null && item.b != null && item.b.g != null) {
                    for (Object o : item.b.g) {
                        qw0 subtitle = (qw0) o;
                        pa0 b = new pa0();
                        b.id = subtitle.c;
                        b.label = subtitle.f;
                        b.sampleMimeType = subtitle.b != null ? subtitle.b : "text/x-unknown";
                        formats.add(new qa0(b));
                    }
                }
            } catch (Exception | LinkageError e) {
                failure = e instanceof Exception ? (Exception) e : new RuntimeException(e);
            }
            final long d = durationUs;
            final Exception f = failure;
            handler.post(() -> {
                if (gen == generation && itemIndex == index && !l0 && (f == null || f instanceof java.io.IOException)) {
                    sendLoadEvent(f == null ? 1001 : 1003, itemIndex, SystemClock.elapsedRealtime() - startMs, f);
                }
                onPrepared(gen, itemIndex, formats, d, f);
            });
        }, "Player:prepare");
        thread.setDaemon(true);
        thread.start();
    }

    private void onPrepared(int gen, int itemIndex, List<qa0> formats, long durationUs, Exception failure) {
        if (gen != generation || itemIndex != index || l0) {
            return;
        }
        setLoading(false);
        if (failure != null || formats.isEmpty()) {
            int code = errorCode(failure);
            fail(new l60(failure != null ? failure : new java.io.IOException("No playable tracks"), code, 0, -1));
            return;
        }
        itemFormats[itemIndex] = formats;
        sw0 item = sources.get(itemIndex).getMediaItem();
        boolean live = durationUs == TIME_UNSET;
        sz1 w = new sz1();
        w.set(windows[itemIndex].a, item, sources.get(itemIndex).getManifest(), TIME_UNSET, TIME_UNSET, TIME_UNSET, !live, live, null, 0L, durationUs, itemIndex, itemIndex, 0L);
        w.mediaPeriod = new EventTarget(w.a, item != null && item.b != null ? new PeriodInfo(item.b.a, item.b.h) : null);
        windows[itemIndex] = w;
        publishTimeline(1);
        updateTracks();
        qa0 video = T;
        // The video size comes from the track's format as soon as the item is prepared, whereas
        // media3 reports the size of the frames the decoder actually outputs.
        if (video != null && video.w > 0 && video.x > 0) {
            sendEvent(25, 0, new k62(video.w, video.x, 1.0f), null);
        }
        if (basePositionMs > f0() && f0() != TIME_UNSET) {
            basePositionMs = f0();
        }
        setState(3);
        // The first-frame event is sent as soon as a video track is ready, even with no surface
        // set, whereas media3 sends it only when a renderer first shows a frame on its surface.
        if (!firstFrameReported && video != null) {
            firstFrameReported = true;
            sendEvent(26, 0, W, null);
        }
        startClockIfPlaying();
    }

    /**
     * Tells the analytics listeners about the load that prepares an item: 1000 started, 1001
     * completed, 1003 failed (with its IOException); the id stays the same across retries.
     */
    private void sendLoadEvent(int code, int itemIndex, long loadMs, Exception error) {
        sw0 item = sources.get(itemIndex).getMediaItem();
        android.net.Uri uri = item != null && item.b != null ? item.b.a : android.net.Uri.EMPTY;
        TransferSpec spec = new TransferSpec(uri, 0L, -1L, 1, java.util.Collections.emptyMap());
        long id = loadIds[itemIndex];
        long endMs = f0();
        Object[] info = {new gr0(id, spec, loadMs, 0L), new vw0(1, -1, 0L, endMs),
                new LoadEventInfo(id, spec, loadMs, 0L), new MediaLoadData(1, -1, 0L, endMs)};
        p4 eventTime = new p4(this);
        s.dispatch(eventTime, code, new e3(code, 0, info, error, eventTime, this));
    }

    /**
     * The PlaybackException code of a failed prepare: 3003 when no extractor recognized the media
     * (the player then tries the MIME type the server named), 3001 for other parse errors, 2004
     * for an HTTP status, 2005 for a missing file, 2001 for other I/O, 1000 otherwise.
     */
    private static int errorCode(Exception failure) {
        if (failure == null) {
            return 3003;
        }
        if (failure instanceof ParserException) {
            String message = failure.getMessage();
            return message != null && message.startsWith("None of the available extractors") ? 3003 : 3001;
        }
        if (failure instanceof tj0) {
            return 2004;
        }
        if (failure instanceof java.io.FileNotFoundException) {
            return 2005;
        }
        // An I/O error of no known kind gets 2001 here, whereas media3 reports such errors as
        // 2000, its code for unspecified I/O failures.
        return failure instanceof java.io.IOException ? 2001 : 1000;
    }

    /** Ends the item in the idle state with the error, so that a listener may prepare again. */
    private void fail(l60 playbackError) {
        stopClock();
        error = playbackError;
        setState(1);
        sendEvent(10, 0, playbackError, null);
    }

    private void setFormats(qa0 video, qa0 audio) {
        T = videoFormat = video;
        U = audioFormat = audio;
        if (video != null) {
            sendEvent(1017, 2, video, null);
        }
        if (audio != null) {
            sendEvent(1009, 1, audio, null);
            // The device's audio output plays the decoded track as 16-bit PCM (encoding 2).
            int[] masks = {12, 4, 12, 28, 204, 220, 252, 1276, 6396};
            sendEvent(1031, 2, new ic(2, audio.J > 0 && audio.J < masks.length ? masks[audio.J] : 12, false), null);
        }
    }

    private void setLoading(boolean isLoading) {
        if (loading != isLoading) {
            loading = isLoading;
            sendEvent(3, isLoading ? 1 : 0, null, null);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        boolean wasPlaying = q0();
        stopClock();
        state = newState;
        s0 = s0(s0, newState);
        s0.a = timeline;
        playbackInfo = s0;
        sendEvent(4, newState, null, null);
        startClockIfPlaying();
        if (wasPlaying != q0()) {
            sendEvent(7, q0() ? 1 : 0, null, null);
        }
    }

    private void publishTimeline(int reason) {
        timeline = new ForwardingTimeline(windows.clone());
        s0 = s0.a();
        s0.a = timeline;
        s0.b = index < windows.length ? windows[index].mediaPeriod : new EventTarget(null, null);
        playbackInfo = s0;
        sendEvent(0, reason, timeline, null);
    }

    /** Builds the current tracks: one group per track, selected as the parameters ask. */
    private void updateTracks() {
        List<qa0> formats = index < itemFormats.length && itemFormats[index] != null ? itemFormats[index] : new ArrayList<>();
        ArrayList<h12> groups = new ArrayList<>();
        for (qa0 format : formats) {
            groups.add(new h12(new MediaTrackGroup(format.trackType(), new qa0[]{format}), new boolean[1]));
        }
        for (int type = -1; type <= 6; type++) {
            ArrayList<qa0> candidates = new ArrayList<>();
            ArrayList<h12> ofType = new ArrayList<>();
            h12 pinned = null;
            for (h12 group : groups) {
                if (group.b.c == type) {
                    candidates.add(group.b.d[0]);
                    ofType.add(group);
                    if (parameters != null && parameters.overrideFor(group.b) != null) {
                        pinned = group;
                    }
                }
            }
            if (ofType.isEmpty() || parameters != null && parameters.I.contains(type)) {
                continue;
            }
            if (pinned != null) {
                pinned.e[0] = true;
            } else {
                // Without parameters the first track of each type plays.
                int chosen = parameters != null ? parameters.choose(type, candidates) : 0;
                if (chosen >= 0) {
                    ofType.get(chosen).e[0] = true;
                }
            }
        }
        tracks = new i12(groups);
        qa0 video = null;
        qa0 audio = null;
        for (h12 group : groups) {
            if (group.e[0] && group.b.c == 2 && video == null) video = group.b.d[0];
            if (group.e[0] && group.b.c == 1 && audio == null) audio = group.b.d[0];
        }
        if (video != T || audio != U) {
            setFormats(video, audio);
        }
        sendEvent(2, 0, tracks, null);
    }

    // ----- the clock -----

    private void startClockIfPlaying() {
        if (!q0() || anchorRealtimeMs >= 0L) {
            return;
        }
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        handler.removeCallbacks(tick);
        handler.removeCallbacks(loadTick);
        handler.post(loadTick);
        long duration = f0();
        if (duration != TIME_UNSET) {
            long remaining = Math.max(0L, duration - basePositionMs);
            handler.postDelayed(tick, (long) Math.ceil(remaining / speed.a));
        }
    }

    private void stopClock() {
        if (anchorRealtimeMs >= 0L) {
            basePositionMs = a0();
            anchorRealtimeMs = -1L;
        }
        handler.removeCallbacks(tick);
        handler.removeCallbacks(loadTick);
    }

    /**
     * While playing, the current source reads what the position has reached (pe.load), once a
     * second, as a LoaderTask on its own thread; a failed load ends the item in a player error.
     */
    private void onLoadTick() {
        if (!q0() || index >= sources.size()) {
            return;
        }
        if (loader == null || !loader.isAlive()) {
            final pe source = sources.get(index);
            final long positionUs = a0() * 1000L;
            final int gen = generation;
            final int itemIndex = index;
            ContentLoader load = new ContentLoader() {
                @Override
                public void load(boolean retry) throws java.io.IOException {
                    source.load(positionUs);
                }

                @Override
                public void finish() {
                }
            };
            loader = new Thread(() -> {
                new LoaderTask(load, (byte) 1).run();
                if (load.error != null) {
                    Exception cause = (Exception) load.error.getCause();
                    handler.post(() -> {
                        if (gen == generation && itemIndex == index && state != 1) {
                            fail(new l60(cause, errorCode(cause), 0, -1));
                        }
                    });
                }
            }, "Player:load");
            loader.setDaemon(true);
            loader.start();
        }
        handler.postDelayed(loadTick, 1000L);
    }

    private void onTick() {
        long duration = f0();
        if (duration == TIME_UNSET || !q0()) {
            return;
        }
        stopClock();
        if (basePositionMs < duration) {
            startClockIfPlaying();
            return;
        }
        // Repeat modes play no part here, so after the last item the player always ends, whereas
        // media3 would start over or replay the item under a repeat mode.
        if (q()) {
            ia1 oldPosition = positionInfo();
            index++;
            basePositionMs = 0L;
            sendEvent(11, 0, oldPosition, positionInfo());
            sendEvent(1, 1, m(), null);
            setState(2);
            prepareCurrent();
        } else {
            setState(4);
        }
    }

    public final ia1 positionInfo() {
        return new ia1(timeline.p() ? null : windows[index].mediaPeriod, index, m(), a0());
    }

    // ----- events -----

    /** Tells the player listeners and the analytics listeners about one change. */
    public final void sendEvent(int event, int value, Object payload, Object payload2) {
        p4 eventTime = new p4(this);
        if (event < 1000) {
            m.e(event, new s60(event, value, payload, payload2, this));
        }
        s.dispatch(eventTime, event, new e3(event, value, payload, payload2, eventTime, this));
        if (event < 1000) {
            flagSet.add(event);
            if (!eventsPosted) {
                eventsPosted = true;
                handler.post(this::flushEvents);
            }
        }
    }

    private void flushEvents() {
        eventsPosted = false;
        FlagSet flags = flagSet.copy();
        flagSet.clear();
        m.e(-1, new s60(-1, 0, new ga1(flags), null, this));
        s.dispatch(new p4(this), -1, new e3(-1, 0, new dy0(flags), null, null, this));
    }
}
