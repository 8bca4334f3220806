/*
 * Receives player event callbacks through q4 and turns them into two outputs: counters on the
 * PlaybackStats held by the PlayerController, and error reports that carry the player's current
 * video and audio formats. Every stats update first goes through getStats, which hands back the
 * stats object only for events from this listener's player about the tracked media item; otherwise
 * the update is skipped, while error reporting and the format handlers still run. Load callbacks
 * keep a bounded set of failed load task ids, so a later completion of the same task can be
 * counted as a recovery. Format changes are also passed on to the controller's video and audio
 * format handlers, and many callbacks do nothing.
 */
package unnamed;

import android.content.Context;

import com.renlevan.pawplay.App;

import java.io.IOException;
import java.util.AbstractCollection;

import kotlin.collections.CollectionsKt;

/** Collects playback statistics and reports playback errors. */
public final class PlaybackLogListener implements q4 {

  /**
   * Read again on every event, so a change to the controller's stats, player or handlers made
   * elsewhere takes effect at the next callback.
   */
  public final PlayerController playerHolder;
  /**
   * Compared with playerHolder.player so that events still arriving from a player the controller
   * has since replaced are neither counted nor allowed to clear its counters.
   */
  public final d70 player;

  /**
   * Scratch object passed to timeline.m in getStats and refilled on each lookup instead of
   * creating one per event.
   */
  public final sz1 window;

  public PlaybackLogListener(PlayerController playerController, d70 player) {
    this.playerHolder = playerController;
    this.player = player;
    window = new sz1();
  }

  @Override
  public final void A(p4 eventTime, Exception drmError) {
    // DRM errors change no counter; the empty comment means the report holds only the two format
    // lines.
    logError("Playback.drm", drmError, "");
  }

  @Override
  public final void B(p4 eventTime, String text, long value) {
  }

  @Override
  public final void C(p4 eventTime, qa0 videoFormat) {
    // Only the video format's k value is handed to the stats; the audio side is passed as null.
    PlaybackStats playbackStats = getStats(eventTime);
    if (playbackStats != null) {
      // The last argument marks which of the two values is left at its default.
      PlaybackStats.updateFormats(playbackStats, videoFormat.k, null, 2);
    }

    // The handler is called even when getStats returned null, so it sees format changes for items
    // that are not being tracked.
    PlayerEventHandler onVideoFormatChanged = playerHolder.secondaryCallback;
    if (onVideoFormatChanged != null) {onVideoFormatChanged.invoke(videoFormat);}
  }

  @Override
  public final void D(p4 eventTime, nt counters) {
  }

  // Convenience methods

  public final void logError(String tag, Exception ex, String comment) {

    // R0 is called before each read of T and U. Either format may be null, and then every value on
    // its line prints as null, e.g. "Video: null, null, nullxnull, null fps".
    player.R0();
    qa0 videoFormatInfo = player.T;
    player.R0();
    qa0 audioFormat = player.U;

    Context context = playerHolder.context;
    String details = "";

    String videoMime = null;
    String videoCodec = null;
    Integer videoWidth = null;
    Integer videoHeight = null;
    Float videoFrameRate = null;

    if (videoFormatInfo != null) {
      videoMime = videoFormatInfo.p;
      videoCodec = videoFormatInfo.l;
      videoWidth = videoFormatInfo.w;
      videoHeight = videoFormatInfo.x;
      videoFrameRate = videoFormatInfo.B;
    }

    // With width 1920, height 1080 and frame rate 25.0 the line ends in "1920x1080, 25.0 fps"
    // followed by a newline.
    details += "Video: " + videoMime + ", " + videoCodec + ", " + videoWidth + "x" + videoHeight + ", " + videoFrameRate + " fps\n";

    String audioMime = null;
    String audioCodec = null;
    Integer audioChannels = null;
    Integer audioFrequency = null;
    if (audioFormat != null) {
      audioMime = audioFormat.p;
      audioCodec = audioFormat.l;
      audioChannels = audioFormat.J;
      audioFrequency = audioFormat.L;
    }

    details += "Audio: " + audioMime + ", " + audioCodec + ", " + audioChannels + " channels, " + audioFrequency + " Hz\n";
    // The caller's text comes right after the audio line's newline; callers pass either "" or the
    // multi-line load description built in f.
    details += comment;

    // A report is sent only when the application context is an App that returns a reporter;
    // otherwise the built text is dropped and nothing is thrown.
    Context applicationContext = context.getApplicationContext();
    App application = applicationContext instanceof App ? (App)applicationContext : null;
    if (application != null) {
      ErrorReporter reporter = application.getAppScope();
      if (reporter != null) {
        reporter.submitReport(tag, details, ex);
      }
    }
  }

  // Internal logic

  public final PlaybackStats getStats(p4 eventTime) {
    // Returns null when there is no stats object or the controller now holds another player. It
    // also returns null when the event's window index falls outside the timeline: -1, or any index
    // at all on an empty timeline where o() is 0.
    tz1 timeline = eventTime.b;
    PlaybackStats stats = playerHolder.playbackStats;
    if (stats != null && playerHolder.player == player) {
      // Only events that belong to the tracked media item count.
      int windowCount = timeline.o();
      int windowIndex = eventTime.c;
      if (windowIndex >= 0 && windowIndex < windowCount) {
        sw0 eventMediaItem = timeline.m(windowIndex, window, 0L).c;
        Object mediaTag = stats.mediaTag;
        mw0 localConfiguration = eventMediaItem.b;
        // This is a reference comparison, so the tag must be the very same object. An item with no
        // localConfiguration matches only while the tracked tag is null.
        if (mediaTag == (localConfiguration != null ? localConfiguration.h : null)) {
          return stats;
        }
      }
    }
    return null;
  }

  @Override
  public final void a(k62 videoSize) {
  }

  @Override
  public final void b(p4 eventTime, Exception audioCodecError) {
    PlaybackStats playbackStats = getStats(eventTime);
    if (playbackStats != null) {
      // Audio and video decoder failures share this counter.
      playbackStats.codecErrors ++;
    }
    logError("Playback.audioDecoder", audioCodecError, "");
  }

  @Override
  public final void c(p4 eventTime, Exception audioSinkError) {
    // Audio output errors are only reported and counted nowhere.
    logError("Playback.audioOutput", audioSinkError, "");
  }

  @Override
  public final void d(p4 eventTime, Object output, long renderTimeMs) {
    PlaybackStats stats = getStats(eventTime);

    // Only the first rendered frame sets the delay, because later calls find it non-null.
    if (stats != null && stats.firstFrameMs == null) {
      // E.g. startTimeMs 1000 and renderTimeMs 1350 give 350; a render time before the start would
      // be negative and is stored as 0.
      long delayMs = renderTimeMs - stats.startTimeMs;
      stats.firstFrameMs = (delayMs < 0L) ? 0L : delayMs;
    }
  }

  @Override
  public final void e(p4 eventTime, String text, long value) {
  }

  @Override
  public final void f(p4 eventTime, gr0 loadEventInfo, vw0 mediaLoadData, IOException error, boolean wasCanceled) {
    long bufferedMs = eventTime.j;
    long loadTaskId = loadEventInfo.a;

    // Look for an HTTP status error among the first eight causes.
    vp1 causeSequence = aq1.T(aq1.R(error, new DispatchFunction((byte) 13)), 8);
    ResponseCodeErrorFilter responseCodeFilter = ResponseCodeErrorFilter.INSTANCE;
    // responseCode stays null when no matching exception is found; it then prints as "unknown"
    // below and does not overwrite lastHttpStatus.
    tj0 httpEx = (tj0) aq1.Q(new a90(causeSequence, responseCodeFilter, (byte) 0));

    Integer responseCode = null;
    if (httpEx != null) {
      responseCode = httpEx.o;
    }

    PlaybackStats playbackStats = getStats(eventTime);
    if (playbackStats != null) {

      AbstractCollection failedLoads = playbackStats.failedLoadIds;
      playbackStats.loadErrors ++;
      // Only the first load error records how much was buffered; a negative value is stored as 0.
      if (playbackStats.bufferAtFirstLoadErrorMs == null) {
        playbackStats.bufferAtFirstLoadErrorMs = bufferedMs >= 0L ? bufferedMs : 0L;
      }
      // Errors that occur while the phase is REBUFFERING are also counted here, on top of
      // loadErrorCount.
      if (playbackStats.phase == LoadState.REBUFFERING) {
        playbackStats.loadErrorsWhileRebuffering ++;
      }
      // Each later error that has a status replaces the stored one; errors without a status keep
      // the previous value.
      if (responseCode != null) {
        playbackStats.lastHttpStatus = responseCode;
      }

      // A canceled load is dropped from the set, so it can never be counted as recovered in l.
      if (wasCanceled) {
        failedLoads.remove(loadTaskId);
      } else {
        failedLoads.add(loadTaskId);
        // Adding the 33rd id removes the first element, so the set stays at 32 ids.
        if (failedLoads.size() > 32) {
          failedLoads.remove(CollectionsKt.first(failedLoads));
        }
      }
    }

    // Logging

    StringBuilder eventMessage = new StringBuilder();

    at dataSpec = loadEventInfo.b;
    long length = dataSpec.f;
    // Held as an Object so that an unknown length can become null and print as "unknown".
    Object dataLengthBytes = length;
    // -1 marks an unknown length
    if (length == -1L) {dataLengthBytes = null;}

    // Long.MIN_VALUE + 1 marks an unset time
    long mediaStart = mediaLoadData.f;
    Long mediaStartMs = mediaStart;
    if (mediaStart == -9223372036854775807L) mediaStartMs = null;
    long mediaEnd = mediaLoadData.g;
    Long mediaEndMs = mediaEnd;
    if (mediaEnd == -9223372036854775807L) mediaEndMs = null;

    // The message has six lines, and the last has no trailing newline because logError appends it
    // after the format lines.
    eventMessage.append("Data type: " + mediaLoadData.a + "; track type: " + mediaLoadData.b + "; canceled after error: " + wasCanceled).append('\n');
    long loadDurationMs = loadEventInfo.f;
    long loadBytes = loadEventInfo.g;
    eventMessage.append("Load task: " + loadTaskId + "; duration ms: " + loadDurationMs + "; bytes loaded: " + loadBytes).append('\n');
    long requestOffsetBytes = dataSpec.e;
    eventMessage.append("Request offset: " + requestOffsetBytes + "; length: " + (dataLengthBytes == null ? "unknown" : dataLengthBytes) + "; HTTP status: " + (responseCode == null ? "unknown" : responseCode)).append('\n');
    // E.g. start 0 and end 4000 print "Media interval ms: 0–4000"; an unset end prints
    // "0–unknown".
    eventMessage.append("Media interval ms: " + (mediaStartMs == null ? "unknown" : mediaStartMs) + "\u2013" + (mediaEndMs == null ? "unknown" : mediaEndMs)).append('\n');
    eventMessage.append("Playhead ms: " + eventTime.e + "; buffered ms: " + bufferedMs).append('\n');
    eventMessage.append("Cache restart requested: " + PlayerUtils.isCacheRestartRequested(error));

    // The load description is sent even when getStats returned null, because reporting does not
    // depend on tracking.
    logError("Playback.load", error, eventMessage.toString());
  }

  @Override
  public final void g(p4 eventTime, ic config) {
  }

  @Override
  public final void h(p4 eventTime, int first, int second, boolean flag) {
  }

  @Override
  public final void i(p4 eventTime, nt counters) {
    // Counters are stored for the tracked item only; s later clears them.
    if (getStats(eventTime) != null) {
      playerHolder.setTransferListener(counters);
    }
  }

  @Override
  public final void j(p4 eventTime, int value) {
  }

  @Override
  public final void k(int value, long elapsedMs, p4 eventTime) {
  }

  @Override
  public final void l(p4 eventTime, gr0 loadEventInfo, vw0 mediaLoadData) {
    PlaybackStats playbackStats = getStats(eventTime);
    if (playbackStats != null) {
      long loadTaskId = loadEventInfo.a;
      // remove returns true only if the id was recorded as failed, so a load that succeeds without
      // an earlier error is not counted as a recovery.
      if (playbackStats.failedLoadIds.remove(loadTaskId)) {
        playbackStats.loadsRecovered ++;
      }
    }
  }

  @Override
  public final void m(p4 eventTime, int value, long first, long second) {
  }

  @Override
  public final void n(d70 eventPlayer, dy0 events) {
  }

  @Override
  public final void o(p4 eventTime, int value, long first, long second) {
  }

  @Override
  public final void p(p4 eventTime, gr0 loadEventInfo, vw0 mediaLoadData, int retryCount) {
  }

  @Override
  public final void q(p4 eventTime, l60 value) {
  }

  @Override
  public final void r(p4 eventTime, qa0 audioFormat) {
    PlaybackStats playbackStats = getStats(eventTime);
    if (playbackStats != null) {
      // The last argument marks which of the two values is left at its default.
      PlaybackStats.updateFormats(playbackStats, null, audioFormat.k, 1);
    }
  }

  @Override
  public final void s(p4 eventTime, nt counters) {
    PlayerController holder = playerHolder;
    // Clears only when the stored counters are this very object from this player, so an older
    // object arriving late cannot wipe newer counters.
    if (holder.player == player && holder.transferCounter == counters) {
      holder.setTransferListener(null);
    }
  }

  @Override
  public final void t(int reason, p4 eventTime, ia1 oldPosition, ia1 newPosition) {
  }

  @Override
  public final void u(p4 eventTime, vw0 mediaLoadData) {
  }

  @Override
  public final void v(p4 eventTime, gr0 loadEventInfo, vw0 mediaLoadData) {
    PlaybackStats playbackStats = getStats(eventTime);
    if (playbackStats != null) {
      long loadTaskId = loadEventInfo.a;
      // Forgets the id without counting a recovery, unlike l.
      playbackStats.failedLoadIds.remove(loadTaskId);
    }
  }

  @Override
  public final void w(p4 eventTime, ic track) {

    String codecName;
    // Each listed value of track.a gets a fixed display name; any other value prints its number,
    // e.g. 13 gives "Raw (13)".
    switch (track.a) {
      case 0:
        codecName = "Invalid";
        break;
      case 2:
      case 3:
      case 4:
      case 21:
      case 22:
        codecName = "PCM";
        break;
      case 5:
        codecName = "AC3";
        break;
      case 6:
        codecName = "E-AC3";
        break;
      case 7:
        codecName = "DTS";
        break;
      case 8:
        codecName = "DTS-HD";
        break;
      case 9:
        codecName = "MP3";
        break;
      case 10:
      case 11:
      case 12:
        codecName = "AAC";
        break;
      case 14:
        codecName = "TrueHD";
        break;
      case 15:
        codecName = "AAC ELD";
        break;
      case 16:
        codecName = "AAC XHE";
        break;
      case 17:
        codecName = "AC4";
        break;
      case 18:
        codecName = "DDP (Atmos)";
        break;
      case 20:
        codecName = "Opus";
        break;
      case 30:
        codecName = "DTS-UHD P2";
        break;
      case 268435456:
        codecName = "PCM-16(BE)";
        break;
      case 1073741824:
        codecName = "AAC ER BSAC";
        break;
      case 1342177280:
        codecName = "PCM-24(BE)";
        break;
      case 1610612736:
        codecName = "PCM-32(BE)";
        break;
      default:
        codecName = "Raw (" + track.a + ")";
        break;
    }

    String channelLayout;
    switch (track.c) {
      case 4:
        channelLayout = "mono";
        break;
      case 12:
        channelLayout = "stereo";
        break;
      case 204:
        channelLayout = "quad";
        break;
      case 252:
        channelLayout = "5.1";
        break;
      case 1020:
        channelLayout = "7.1 (5 fronts)";
        break;
      case 1052:
        channelLayout = "4.0";
        break;
      case 1276:
        channelLayout = "6.1";
        break;
      case 6396:
        channelLayout = "7.1";
        break;
      case 737532:
        channelLayout = "5.1.4";
        break;
      case 743676:
        channelLayout = "7.1.4";
        break;
      case 3145980:
        channelLayout = "5.1.2";
        break;
      case 3152124:
        channelLayout = "7.1.2";
        break;
      case 202070268:
        channelLayout = "9.1.4";
        break;
      case 205215996:
        channelLayout = "9.1.6";
        break;
      default:
        // Masks with no name fall back to a count of set bits, e.g. 7 has three bits and gives
        // "3ch". A mask of 0 gives "", which leaves a trailing space in details.
        int numChannels = Integer.bitCount(track.c);
        channelLayout = numChannels > 0 ? numChannels + "ch" : "";
        break;
    }

    // E.g. a = 10, c = 12 and d false give "AAC stereo"; d true appends " ↳". Like C, the handler
    // is called without checking getStats.
    final String details = codecName + " " + channelLayout + (track.d ? " \u21b3" : "");
    PlayerEventHandler onAudioFormatInfoChange = playerHolder.tertiaryCallback;
    if (onAudioFormatInfoChange != null) {onAudioFormatInfoChange.invoke(details);}
  }

  @Override
  public final void x(p4 eventTime, boolean flag, int value) {
  }

  @Override
  public final void y(p4 eventTime, Exception videoCodecError) {

    PlaybackStats playbackStats = getStats(eventTime);
    if (playbackStats != null) {
      // Shares the decoder error counter with the audio decoder callback b.
      playbackStats.codecErrors ++;
    }
    logError("Playback.videoDecoder", videoCodecError, "");
  }

  @Override
  public final void z(p4 eventTime, nt counters) {
  }
}
