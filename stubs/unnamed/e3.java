// Stand-in for the analytics collector's kind-tagged event lambdas, written from its callers.
/*
 * One analytics event for one listener, calling the q4 (short) or AnalyticsListener (long)
 * callback of the event code the player or its audio tasks sent. The (ou, byte) constructor makes
 * the collector's release task (kind 10): run() releases the collector's listener set.
 */
package unnamed;

public final class e3 implements ListenerEvent, Runnable {
    public final int event;
    public final int value;
    public final Object payload;
    public final Object payload2;
    public final p4 eventTime;
    public final ExoPlayerImpl player;

    public e3(ou collector, byte kind) {
        this(1000 + kind, 0, collector, null, null, null);
    }

    public e3(int event, int value, Object payload, Object payload2, p4 eventTime, ExoPlayerImpl player) {
        this.event = event;
        this.value = value;
        this.payload = payload;
        this.payload2 = payload2;
        this.eventTime = eventTime;
        this.player = player;
    }

    @Override
    public final void run() {
        if (payload instanceof ou && ((ou) payload).f != null) {
            ((ou) payload).f.d();
        }
    }

    @Override
    public final void accept(Object o) {
        if (o instanceof q4) {
            q4 l = (q4) o;
            switch (event) {
                case -1:
                    l.n((d70) player, (dy0) payload);
                    return;
                case 4:
                    l.j(eventTime, value);
                    return;
                case 5:
                    l.x(eventTime, value != 0, 1);
                    return;
                case 10:
                    l.q(eventTime, (l60) payload);
                    return;
                case 11:
                    l.t(value, eventTime, (ia1) payload, (ia1) payload2);
                    return;
                case 25:
                    l.a((k62) payload);
                    return;
                case 26:
                    l.d(eventTime, payload, eventTime.realtimeMs);
                    return;
                case 1000:
                    l.p(eventTime, (gr0) ((Object[]) payload)[0], (vw0) ((Object[]) payload)[1], 0);
                    return;
                case 1001:
                    l.l(eventTime, (gr0) ((Object[]) payload)[0], (vw0) ((Object[]) payload)[1]);
                    return;
                case 1003:
                    l.f(eventTime, (gr0) ((Object[]) payload)[0], (vw0) ((Object[]) payload)[1], (java.io.IOException) payload2, false);
                    return;
                case 1017:
                    l.C(eventTime, (qa0) payload);
                    return;
                case 1009:
                    l.r(eventTime, (qa0) payload);
                    return;
                case 1031:
                    if (payload instanceof ic) {
                        l.w(eventTime, (ic) payload);
                    }
                    return;
                default:
                    return;
            }
        }
        if (o instanceof AnalyticsListener) {
            AnalyticsListener l = (AnalyticsListener) o;
            switch (event) {
                case -1:
                    l.onEvents(player, (TrackHolder) payload);
                    return;
                case 4:
                    l.onPlayerStateChanged(eventTime, value);
                    return;
                case 5:
                    // The change reason is always passed as 1 in this stub, whatever the player
                    // reported, unlike media3, whose analytics collector forwards the reason it
                    // was given to onPlayWhenReadyChanged.
                    l.onPlayWhenReadyChanged(eventTime, value != 0, 1);
                    return;
                case 10:
                    l.onPlayerError(eventTime, (PlaybackException) payload);
                    return;
                case 11:
                    l.onPositionDiscontinuity(value, eventTime, (PositionInfo) payload, (PositionInfo) payload2);
                    return;
                case 12:
                    new KindedConsumer(eventTime, (Marker) payload).accept(l);
                    return;
                case 26:
                    l.onRenderedFirstFrame(eventTime, payload, eventTime.realtimeMs);
                    return;
                case 1000:
                    l.onLoadStarted(eventTime, (LoadEventInfo) ((Object[]) payload)[2], (MediaLoadData) ((Object[]) payload)[3], 0);
                    return;
                case 1001:
                    l.onLoadCompleted(eventTime, (LoadEventInfo) ((Object[]) payload)[2], (MediaLoadData) ((Object[]) payload)[3]);
                    return;
                case 1003:
                    // The wasCanceled flag is always false in this stub, unlike media3, whose
                    // analytics collector forwards whether the failed load was canceled.
                    l.onLoadError(eventTime, (LoadEventInfo) ((Object[]) payload)[2], (MediaLoadData) ((Object[]) payload)[3], (java.io.IOException) payload2, false);
                    return;
                case 1017:
                    l.onVideoInputFormatChanged(eventTime, (EncodedFrame) payload);
                    return;
                case 1009:
                    l.onAudioInputFormatChanged(eventTime, new AudioConfig((qa0) payload));
                    return;
                case 1012:
                    long[] times = (long[]) payload;
                    l.onAudioUnderrun(eventTime, value, times[0], times[1]);
                    return;
                case 1014:
                    l.onAudioSinkError(eventTime, (Exception) payload);
                    return;
                case 1032:
                    l.onAudioSinkConfigCleared(eventTime, (AudioConfig) payload);
                    return;
                default:
            }
        }
    }
}
