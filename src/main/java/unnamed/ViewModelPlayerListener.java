/*
 * Forwards player callbacks to the object held in closure, with the byte type choosing what each
 * callback does. With type 0 the closure is a VideoPlayerViewModel: state, item, track, cue, size,
 * discontinuity and error callbacks update its observable fields. They also reset per-item state
 * on item changes, save playback progress when playback leaves an item, and decide whether an
 * error gets a reload, a delayed retry or a track-selection change. With any other type only Q
 * acts, treating the closure as a PlayerStateBinder and running its four refreshers. Callbacks
 * whose switch has only a default branch do nothing for any type. loadGeneration and
 * saveGeneration are counters shared with the work these callbacks start.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import com.renlevan.pawplay.App;
import com.renlevan.pawplay.R;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;

/**
 * Each instance serves one role fixed at construction: type 0 casts closure to
 * VideoPlayerViewModel in every acting callback, while any other type reaches only the default
 * branch of Q, which casts it to PlayerStateBinder; a closure of the wrong class for its type
 * fails with ClassCastException on the first such callback.
 */
public final class ViewModelPlayerListener implements ha1 {
   public final byte type;
   public final Object closure;

   public ViewModelPlayerListener(Object closure, byte type) {
      this.type = type;
      this.closure = closure;
   }

   private void commandsChanged(fa1 commands) {
   }

   private void loadingChanged(boolean loading) {
   }

   private void deviceInfoChanged(aj1 info) {
   }

   private void isLoadingChanged(boolean loading) {
   }

   private void isPlayingChanged(boolean playing) {
   }

   private void surfaceSizeChanged(int width, int height) {
   }

   private void surfaceSizeUpdated(int width, int height) {
   }

   private void timelineChanged(tz1 timeline, int reason) {
   }

   private void cuesChanged(tr cueGroup) {
   }

   private void timelineUpdated(tz1 timeline, int reason) {
   }

   private void trackSelectionParametersChanged(f12 parameters) {
   }

   private void trackSelectionParametersUpdated(f12 parameters) {
   }

   private void deviceInfoUpdated(aj1 info) {
   }

   private void tracksUpdated(i12 tracks) {
   }

   private void videoSizeUpdated(k62 videoSize) {
   }

   private void volumeChanged(float volume) {
   }

   private void shuffleModeChanged(boolean enabled) {
   }

   private void volumeUpdated(float volume) {
   }

   private void skipSilenceChanged(boolean enabled) {
   }

   private void playWhenReadyChanged(boolean playWhenReady) {
   }

   private void mutedChanged(boolean muted) {
   }

   private void scrubbingChanged(boolean scrubbing) {
   }

   private void mediaItemChanged(sw0 mediaItem, int reason) {
   }

   private void mediaMetadataChanged(xw0 metadata) {
   }

   private void mediaMetadataUpdated(xw0 metadata) {
   }

   private void playbackParametersChanged(h21 parameters) {
   }

   private void playbackParametersUpdated(h21 parameters) {
   }

   private void deviceVolumeChanged(int volume, boolean muted) {
   }

   private void deviceVolumeUpdated(int volume, boolean muted) {
   }

   private void metadataChanged(j91 metadata) {
   }

   private void metadataUpdated(j91 metadata) {
   }

   private void playbackStateChanged(int state) {
   }

   private void playbackStateUpdated(int state) {
   }

   private void repeatModeChanged(int repeatMode) {
   }

   private void playerErrorChanged(l60 error) {
   }

   private void playerErrorUpdated(l60 error) {
   }

   private void audioAttributesChanged(oa attributes) {
   }

   private void playerErrorReported(l60 error) {
   }

   private void audioAttributesUpdated(oa attributes) {
   }

   private void playWhenReadyReasonChanged(int reason, boolean playWhenReady) {
   }

   private void repeatModeUpdated(int repeatMode) {
   }

   private void playWhenReadyReasonUpdated(int reason, boolean playWhenReady) {
   }

   private void playlistMetadataChanged(xw0 metadata) {
   }

   private void playlistMetadataUpdated(xw0 metadata) {
   }

   private void suppressionReasonChanged(int reason) {
   }

   private void suppressionReasonUpdated(int reason) {
   }

   private void audioSessionIdChanged(int audioSessionId) {
   }

   private void positionDiscontinuity(int reason, ia1 oldPosition, ia1 newPosition) {
   }

   private void renderedFirstFrame() {
   }

   private void audioSessionIdUpdated(int audioSessionId) {
   }

   private void discontinuityReasonChanged(int reason) {
   }

   private void commandsUpdated(fa1 commands) {
   }

   private void firstFrameRendered() {
   }

   private void seekProcessed() {
   }

   private void seekStarted() {
   }

   private void eventsFlushed() {
   }

   private void pausedChanged(boolean paused) {
   }

   /**
    * Like every callback whose switch has only a default branch, this one has no effect for any
    * type.
    */
   @Override
   public void C(j91 metadata) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void D(fa1 commands) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void E(h21 parameters) {
      switch(this.type) {
      default:
      }
   }

   /**
    * For type 0 every call rewrites the buffering flag (true only for state 2), fills duration and
    * the format label on state 3, marks the item ended on state 4, and then always recomputes
    * playback state and the live and seekable flags.
    */
   @Override
   public void F(int playbackState) {
      switch(this.type) {
      case 0:
         VideoPlayerViewModel viewModel = (VideoPlayerViewModel)this.closure;
         PlayerController controller = viewModel.playerController;
         viewModel.mutableIsBuffering.h(playbackState == 2);
         if (playbackState == 3) {
            z31 duration = viewModel.mutableDuration;
            d70 readyPlayer = controller.player;
            // The duration becomes null rather than a number when the controller has no player.
            duration.h(readyPlayer != null ? Long.valueOf(readyPlayer.f0()) : null);
            d70 formatPlayer = controller.player;
            if (formatPlayer != null) {
               // A null T leaves the previous format label in place.
               formatPlayer.R0();
               qa0 videoFormat = formatPlayer.T;
               if (videoFormat != null) {
                  viewModel.onVideoFormatChanged(videoFormat);
               }
            }
         }

         // Only state 4 sets ended; the flag is cleared again by H on the next item change, not
         // here.
         if (playbackState == 4) {
            viewModel.mutableIsEnded.h(Boolean.TRUE);
         }

         viewModel.refreshProgressTicker();
         z31 isLive = viewModel.mutableIsLive;
         d70 livePlayer = controller.player;
         // Without a player both flags fall back to false rather than null.
         isLive.h(livePlayer != null ? Boolean.valueOf(livePlayer.K()) : Boolean.FALSE);
         z31 isSeekable = viewModel.mutableIsSeekable;
         d70 seekablePlayer = controller.player;
         isSeekable.h(seekablePlayer != null ? Boolean.valueOf(seekablePlayer.o0()) : Boolean.FALSE);
         return;
      default:
      }
   }

   /**
    * On an item change for type 0, resets every per-item field, republishes title, navigation and
    * index data, resets the player's track-selection parameters and starts SettingsLoader for the
    * new URL; a repeat notification for the URL and index already shown returns early.
    */
   @Override
   public void H(sw0 mediaItem, int reason) {
      switch(this.type) {
      case 0:
         VideoPlayerViewModel viewModel = (VideoPlayerViewModel)this.closure;
         mw0 configuration;
         Uri uri;
         String itemUrl;
         if (mediaItem != null && (configuration = mediaItem.b) != null && (uri = configuration.a) != null) {
            itemUrl = uri.toString();
         } else {
            itemUrl = null;
         }

         // retryCount is reset to 0 when nn0.b(itemUrl, mediaUrl) is false; this check must run
         // before mediaUrl is overwritten further down.
         if (!nn0.b(itemUrl, viewModel.mediaUrl)) {
            viewModel.retryCount = 0;
         }

         StallWatcher stallWatcher = viewModel.stallWatcher;
         z31 currentIndex = viewModel.mutableCurrentIndex;
         PlayerController controller = viewModel.playerController;
         mw0 newConfiguration;
         Uri newUri;
         String newUrl;
         if (mediaItem != null && (newConfiguration = mediaItem.b) != null && (newUri = newConfiguration.a) != null) {
            newUrl = newUri.toString();
         } else {
            newUrl = null;
         }

         // same item at the same index: nothing to reset
         if (newUrl != null && newUrl.equals(viewModel.mediaUrl)) {
            Object shownIndex = currentIndex.d();
            d70 indexPlayer = controller.player;
            // The index held in mutableCurrentIndex and the one from Y() must also satisfy nn0.b,
            // so the same URL with a different index still goes through the full reset.
            if (nn0.b(shownIndex, indexPlayer != null ? Integer.valueOf(indexPlayer.Y()) : null)) {
               return;
            }
         }

         // The job kept from the previous transition gets c(null) before pendingJob is overwritten
         // below.
         ho0 pendingJob = viewModel.pendingJob;
         if (pendingJob != null) {
            pendingJob.c(null);
         }

         // The incremented loadGeneration is captured here and handed to SettingsLoader; s() also
         // reads it when building a retry, so work started for an earlier item carries an older
         // number.
         long generation = viewModel.loadGeneration += 1L;
         viewModel.positionRestored = false;
         viewModel.pendingRestore = false;
         viewModel.trackSelections.clear();
         viewModel.audioDisabled = false;
         viewModel.disabledAudioTrackId = null;
         viewModel.savedPlayback = null;
         viewModel.itemStartTime = SystemClock.elapsedRealtime();
         viewModel.speedLocked = false;
         // The stall watcher is re-attached and its pendingState dropped even without a player;
         // when player is null the block below is skipped, so mediaUrl, title and the other
         // observables keep the previous item's values.
         stallWatcher.attach(controller.player);
         stallWatcher.pendingState = null;
         viewModel.preferredAudioLang = null;
         viewModel.preferredSubtitleLang = null;
         d70 player = controller.player;
         if (player != null) {
            xw0 metadata;
            CharSequence metadataTitle;
            String title;
            if (mediaItem != null && (metadata = mediaItem.d) != null && (metadataTitle = metadata.a) != null) {
               title = metadataTitle.toString();
            } else {
               title = null;
            }

            // mediaUrl is updated only here, inside the player check, and becomes null when the
            // item has no URI.
            viewModel.mediaUrl = newUrl;
            z31 titleData = viewModel.mutableTitle;
            // Title falls back to the URI's last path segment, e.g. a URI ending in
            // /videos/clip.mp4 gives clip.mp4; with neither a metadata title nor a URI it is
            // published as null.
            if (title == null) {
               if (mediaItem != null) {
                  mw0 titleConfiguration = mediaItem.b;
                  if (titleConfiguration != null) {
                     Uri titleUri = titleConfiguration.a;
                     if (titleUri != null) {
                        title = titleUri.getLastPathSegment();
                     } else {
                        title = null;
                     }
                  } else {
                     title = null;
                  }
               } else {
                  title = null;
               }
            }

            titleData.h(title);
            viewModel.mutableHasPrevious.h(player.x());
            viewModel.mutableHasNext.h(player.q());
            viewModel.mutableItemCount.h(player.c0().o());
            currentIndex.h(player.Y());
            viewModel.mutableError.h(null);
            // Bumping saveGeneration means a number captured earlier, such as the one s() hands to
            // QueueStatusSender, no longer equals the current one.
            viewModel.saveGeneration += 1L;
            viewModel.mutableSaving.h(null);
            viewModel.mutableIsEnded.h(Boolean.FALSE);
            viewModel.mutableQualityLabel.h("Auto");
            viewModel.selectedResolution = null;
            viewModel.pendingResolution = null;
            viewModel.mutableVideoError.h(null);
            // The parameters are rebuilt from the player's current ones, with l(…, false) and d(…)
            // applied for 2, 1 and 3, and set on the player before applyTrackPreferences runs, so
            // the preferences start from this reset state.
            wx parameters = (wx)player.m0();
            vx builder = new vx(parameters);
            builder.l(2, false);
            builder.l(1, false);
            builder.l(3, false);
            builder.d(2);
            builder.d(1);
            builder.d(3);
            player.A(builder.b());
            viewModel.playerController.applyTrackPreferences();
            // No SettingsLoader is started for an item without a URL, so pendingJob keeps the job
            // that was just given c(null).
            if (newUrl != null) {
               viewModel.pendingJob = ua2.t(nn0.v(viewModel), null, new SettingsLoader(viewModel, newUrl, generation, player, null), 3);
            }
         }

         return;
      default:
      }
   }

   @Override
   public void I(boolean value) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void K(int width, int height) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void L(tr cueGroup) {
      switch(this.type) {
      case 0:
         ((VideoPlayerViewModel)this.closure).mutableCues.h(cueGroup.a);
         return;
      default:
      }
   }

   @Override
   public void N() {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void O() {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void P(i12 tracks) {
      switch(this.type) {
      case 0:
         ((VideoPlayerViewModel)this.closure).updateTrackLists(tracks);
         return;
      default:
      }
   }

   /**
    * For type 0 refreshes duration, live, seekable and navigation flags from the player, ignoring
    * the call when the reporting player is not the controller's current one; for other types runs
    * the binder's position, duration, play-state and buffering refreshers in that order.
    */
   @Override
   public void Q(ja1 player, ga1 events) {
      switch(this.type) {
      case 0:
         VideoPlayerViewModel viewModel = (VideoPlayerViewModel)this.closure;
         z31 duration = viewModel.mutableDuration;
         // Reference comparison: a callback from a player the controller no longer holds leaves
         // the view model untouched.
         if (viewModel.playerController.player == player) {
            d70 exoPlayer = (d70)(ExoPlayer)player;
            long durationMs = exoPlayer.f0();
            // Negative durations are published as 0, and the value is written only when it differs
            // from what is already held, so repeated events with the same duration cause no new
            // update.
            if (durationMs < 0L) {
               durationMs = 0L;
            }

            Long shownDuration = (Long)duration.d();
            if (shownDuration == null || shownDuration.longValue() != durationMs) {
               duration.h(durationMs);
            }

            viewModel.mutableIsLive.h(exoPlayer.K());
            viewModel.mutableIsSeekable.h(exoPlayer.o0());
            viewModel.mutableHasPrevious.h(player.x());
            viewModel.mutableHasNext.h(player.q());
         }

         return;
      default:
         PlayerStateBinder binder = (PlayerStateBinder)this.closure;
         ((PositionRefresher)binder.refreshPosition).run();
         ((DurationRefresher)binder.refreshDuration).run();
         ((PlayStateRefresher)binder.refreshPlayState).run();
         ((BufferingRefresher)binder.refreshBuffering).run();
      }
   }

   @Override
   public void S(boolean isPlaying) {
      switch(this.type) {
      case 0:
         VideoPlayerViewModel viewModel = (VideoPlayerViewModel)this.closure;
         viewModel.mutableIsPlaying.h(isPlaying);
         viewModel.refreshProgressTicker();
         return;
      default:
      }
   }

   @Override
   public void a(k62 videoSize) {
      switch(this.type) {
      case 0:
         VideoPlayerViewModel viewModel = (VideoPlayerViewModel)this.closure;
         int height = videoSize.b;
         // Publishes a × c / b as the aspect ratio and leaves the previous ratio in place whenever
         // b is 0 or negative, which also keeps the division from dividing by zero.
         if (height > 0) {
            float aspectRatio = videoSize.a * videoSize.c / height;
            viewModel.mutableAspectRatio.f(aspectRatio);
         }

         return;
      default:
      }
   }

   @Override
   public void b(int value) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void c(boolean value) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void d(int value) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void e(int value) {
      switch(this.type) {
      default:
      }
   }

   /**
    * When playback jumps for type 0, saves progress of the item being left, provided it is the
    * item held in mediaUrl and its position was restored; then, for reason 1, re-attaches the
    * stall watcher.
    */
   @Override
   public void f(int reason, ia1 oldPosition, ia1 newPosition) {
      switch(this.type) {
      case 0:
         VideoPlayerViewModel viewModel = (VideoPlayerViewModel)this.closure;
         sw0 oldItem = oldPosition.c;
         PlaybackInfo savedInfo = null;
         mw0 oldConfiguration;
         Uri oldUri;
         String oldUrl;
         if (oldItem != null && (oldConfiguration = oldItem.b) != null && (oldUri = oldConfiguration.a) != null) {
            oldUrl = oldUri.toString();
         } else {
            oldUrl = null;
         }

         // The block is left without saving only when both positions share the same b and nn0.b
         // holds for the two URLs; a change in either counts as leaving the item.
         checkSave: {
            // only save progress when playback moved to a different item
            if (oldPosition.b == newPosition.b) {
               sw0 newItem = newPosition.c;
               mw0 newConfiguration;
               Uri newUri;
               String newUrl;
               if (newItem != null && (newConfiguration = newItem.b) != null && (newUri = newConfiguration.a) != null) {
                  newUrl = newUri.toString();
               } else {
                  newUrl = null;
               }

               if (nn0.b(oldUrl, newUrl)) {
                  break checkSave;
               }
            }

            // Nothing is saved while positionRestored is still false, and H sets it false on every
            // item change.
            if (oldUrl != null && oldUrl.equals(viewModel.mediaUrl) && viewModel.positionRestored) {
               boolean isLive = nn0.b(viewModel.mutableIsLive.d(), Boolean.TRUE);
               long defaultDuration = 0L;
               long position;
               // Live items always save position 0 instead of the old position's f.
               if (isLive) {
                  position = 0L;
               } else {
                  position = oldPosition.f;
               }

               SavedPlayback saved = viewModel.savedPlayback;
               // savedPlayback is dropped unless nn0.b holds for its URL and the URL being left.
               if (saved != null) {
                  if (!nn0.b(saved.mediaUrl, oldUrl)) {
                     saved = null;
                  }

                  if (saved != null) {
                     savedInfo = saved.playbackInfo;
                  }
               }

               PlaybackInfo info;
               if (savedInfo != null) {
                  long now = System.currentTimeMillis();
                  long clampedPosition = position < 0L ? 0L : position;
                  Long storedDuration = (Long)viewModel.mutableDuration.d();
                  long durationMs;
                  if (storedDuration != null) {
                     durationMs = storedDuration;
                  } else {
                     durationMs = 0L;
                  }

                  // The copy takes the current wall-clock time, the position raised to at least 0
                  // and the held duration raised to at least 0, a missing duration counting as 0.
                  info = PlaybackInfo.copyWith(savedInfo, now, clampedPosition, durationMs < 0L ? 0L : durationMs, null, null, 49);
               } else {
                  Long storedDuration = (Long)viewModel.mutableDuration.d();
                  // Without a saved record a fresh one is built; a missing duration is passed as
                  // 0, and the position is passed as is, unclamped.
                  info = viewModel.buildPlaybackInfo(position, storedDuration != null ? storedDuration.longValue() : defaultDuration, oldUrl);
               }

               viewModel.persistPlayback(info);
            }
         }

         // Runs whether or not progress was saved above.
         if (reason == 1) {
            viewModel.stallWatcher.attach(viewModel.playerController.player);
         }

         return;
      default:
      }
   }

   @Override
   public void g(boolean value) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void h(int value) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void i(xw0 metadata) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void j(xw0 metadata) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void n(oa attributes) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void o(tz1 timeline, int reason) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void p(l60 error) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void q(f12 parameters) {
      switch(this.type) {
      default:
      }
   }

   /**
    * For type 0 decides how to react to a player error, records the outcome in stats, session and
    * the app error log, and publishes the error only when no recovery was scheduled.
    */
   @Override
   public void s(l60 error) {
      switch(this.type) {
      case 0:
         VideoPlayerViewModel viewModel = (VideoPlayerViewModel)this.closure;
         // The SAVING state is shown and saveGeneration bumped before any recovery starts; the
         // bumped number goes to QueueStatusSender at the end.
         viewModel.mutableSaving.h(new ReportUiState(ReportAvailability.SAVING, null, null, 6));
         long saveGeneration = viewModel.saveGeneration += 1L;
         PlayerController controller = viewModel.playerController;
         int errorCode = error.m;
         PlaybackStats stats = controller.playbackStats;
         boolean recoveryScheduled = true;
         if (stats != null) {
            long now = SystemClock.elapsedRealtime();
            stats.playerErrors++;
            stats.lastPlayerErrorCode = errorCode;
            // errorCount and lastErrorCode change on every error, firstErrorTime only on the first
            // one seen by these stats.
            if (stats.firstErrorTime == null) {
               stats.firstErrorTime = now;
            }
         }

         z31 message = viewModel.mutableMessage;
         Handler handler = viewModel.mainHandler;
         d70 player = controller.player;
         // recoveryScheduled starts true and each path that gives up sets it false;
         // requiresReload, the MIME fallback, a delayed retry and a renderer fix keep it true.
         // Without a player or an item URI, nothing is attempted.
         recovery: {
            if (player == null) {
               recoveryScheduled = false;
            } else {
               Throwable cause = error.getCause();
               sw0 mediaItem = player.m();
               if (mediaItem != null) {
                  mw0 configuration = mediaItem.b;
                  if (configuration != null) {
                     Uri uri = configuration.a;
                     if (uri != null) {
                        // requiresReload wins over every other check, so such errors never consume
                        // retryCount.
                        if (PlaybackUtils.requiresReload(error)) {
                           PlayerController.reloadCurrentItem(controller, null, false, 3);
                        } else {
                           if (errorCode == 3003) {
                              // retry once with the MIME type detected for this URL
                              ConcurrentHashMap mimeTypes = controller.mimeTypeCache;
                              String url = uri.toString();
                              wj0 httpUrl = null;
                              try {
                                 vj0 builder = new vj0();
                                 builder.c(null, url);
                                 httpUrl = builder.a();
                              } catch (IllegalArgumentException e) {
                                 // not a parseable URL; the raw string is used as the key
                              }

                              // The cache key is field h of the parsed URL, or the raw string when
                              // parsing threw.
                              String mimeType = (String)mimeTypes.get(httpUrl != null ? httpUrl.h : uri.toString());
                              if (mimeType != null) {
                                 sw0 currentItem = player.m();
                                 mw0 currentConfiguration;
                                 String currentMimeType;
                                 if (currentItem != null && (currentConfiguration = currentItem.b) != null) {
                                    currentMimeType = currentConfiguration.b;
                                 } else {
                                    currentMimeType = null;
                                 }

                                 // The fallback applies only when nn0.b is false for the item's
                                 // current MIME type and the cached one; otherwise the error
                                 // continues to the retry check below.
                                 if (!nn0.b(currentMimeType, mimeType)) {
                                    Set triedUrls = viewModel.mimeFallbackUrls;
                                    String key = uri.toString();
                                    // Set.add returns false for a URL already tried, so each URL
                                    // gets this fallback at most once while mimeFallbackUrls holds
                                    // it; a second 3003 falls through to the retry check.
                                    if (triedUrls.add(key)) {
                                       PlayerController.reloadCurrentItem(controller, mimeType, false, 2);
                                       recoveryScheduled = true;
                                       break recovery;
                                    }
                                 }
                              }
                           }

                           int retries;
                           // A retry needs the cause to be a ci0 or the code to be 2000, 2001 or
                           // 2002, and retryCount below maxRetries; H resets retryCount to 0 only
                           // when the item URL changes.
                           if ((cause instanceof ci0
                                 || ArraysKt.toSet(new Integer[]{2000, 2001, 2002}).contains(errorCode))
                                 && (retries = viewModel.retryCount) < viewModel.maxRetries) {
                              retries++;
                              viewModel.retryCount = retries;
                              viewModel.lastRetryTime = SystemClock.elapsedRealtime();
                              long generation = viewModel.loadGeneration;
                              int index = player.Y();
                              SeekRunnable retry = new SeekRunnable(viewModel, player, generation, index, uri);
                              // Only one retry is pending at a time: the previous runnable is
                              // removed before the new one is posted. With retryCount 1, 2 and 3
                              // the delays are 500, 1000 and 2000 ms.
                              SeekRunnable previousRetry = viewModel.pendingRetry;
                              if (previousRetry != null) {
                                 handler.removeCallbacks(previousRetry);
                              }

                              viewModel.pendingRetry = retry;
                              // exponential backoff starting at 500 ms
                              handler.postDelayed(retry, 500L << viewModel.retryCount - 1);
                              recoveryScheduled = true;
                           } else if (error instanceof l60 && error.p == 1) {
                              int rendererIndex = error.r;
                              if (rendererIndex != -1) {
                                 d70 currentPlayer = controller.player;
                                 if (currentPlayer != null) {
                                    currentPlayer.R0();
                                    byte trackType = currentPlayer.g[rendererIndex].n;
                                    if (trackType != 1) {
                                       if (trackType != 2) {
                                          recoveryScheduled = false;
                                          break recovery;
                                       }

                                       viewModel.mutableVideoError.f(error);
                                       message.f(ViewModelStrings.getString(viewModel, R.string.error_video_decoder));
                                       wx parameters = (wx)currentPlayer.m0();
                                       vx builder = new vx(parameters);
                                       builder.l(trackType, true);
                                       currentPlayer.A(builder.b());
                                    } else {
                                       // The hint variant is chosen when audioTrackList has more
                                       // than 2 entries; both embed error.b() and the message
                                       // joined by ": ".
                                       message.f(viewModel.audioTrackList.size() > 2
                                             ? ViewModelStrings.getString(viewModel, R.string.error_audio_disabled_hint,
                                             StringHelpers.concat(error.b(), ": ", error.getMessage()))
                                             : ViewModelStrings.getString(viewModel, R.string.error_audio_disabled,
                                             StringHelpers.concat(error.b(), ": ", error.getMessage())));
                                       AudioOption selection = (AudioOption)viewModel.mutableAudioSelection.d();
                                       // The id of the current audio selection is kept, after
                                       // normalizeTrackId, together with audioDisabled; H clears
                                       // both on the next item change.
                                       viewModel.disabledAudioTrackId = PlaybackUtils.normalizeTrackId(selection != null ? selection.id : null);
                                       viewModel.audioDisabled = true;
                                       viewModel.selectTrack(1, 0, false);
                                    }

                                    // l() is read before C0 and b() run and handed back through
                                    // f(), so f() receives the value l() had before those calls.
                                    boolean playWhenReady = currentPlayer.l();
                                    currentPlayer.C0(currentPlayer.Y(), currentPlayer.a0(), false);
                                    currentPlayer.b();
                                    currentPlayer.f(playWhenReady);
                                    recoveryScheduled = true;
                                 } else {
                                    // With no current player the renderer branch still reports a
                                    // scheduled recovery.
                                    recoveryScheduled = true;
                                 }
                              } else {
                                 recoveryScheduled = false;
                              }
                           } else {
                              recoveryScheduled = false;
                           }
                        }
                     } else {
                        recoveryScheduled = false;
                     }
                  } else {
                     recoveryScheduled = false;
                  }
               } else {
                  recoveryScheduled = false;
               }
            }
         }

         // The session logs the decision as "recovery_scheduled=true" or
         // "recovery_scheduled=false", then is either marked recovering or finished with reason
         // "player_error".
         PlaybackDebugLogger session = controller.positionTracker;
         if (session != null) {
            session.addEvent(SystemClock.elapsedRealtime(), "recovery_scheduled=" + recoveryScheduled);
            if (recoveryScheduled) {
               session.recovering = true;
            } else {
               session.scheduleTimelineLog("player_error");
            }
         }

         // A scheduled recovery only bumps recoveryCount; giving up moves the controller to
         // LoadState.FAILED.
         if (recoveryScheduled) {
            PlaybackStats currentStats = controller.playbackStats;
            if (currentStats != null) {
               currentStats.recoveryAttempts++;
            }
         } else {
            if (controller.playbackStats != null) controller.playbackStats.setState(LoadState.FAILED, SystemClock.elapsedRealtime());
         }

         Context context = viewModel.appContext;
         // Example: if error.b() returns X, the code is 2001 and a retry was posted, the report
         // reads "Error code: X (2001); recovery scheduled: true".
         String report = "Error code: " + error.b() + " (" + errorCode + "); recovery scheduled: " + recoveryScheduled;
         Context applicationContext = context.getApplicationContext();
         App app;
         // The record is written only when the application context is an App with an error log;
         // otherwise QueueStatusSender receives a null record.
         if (applicationContext instanceof App) {
            app = (App)applicationContext;
         } else {
            app = null;
         }

         ErrorReporter errorLog;
         ErrorRecord record;
         if (app != null && (errorLog = app.getAppScope()) != null) {
            record = errorLog.record("Playback.player", report, error);
         } else {
            record = null;
         }

         ua2.t(nn0.v(viewModel), null, new QueueStatusSender(record, saveGeneration, viewModel), 3);
         // mutableError and mutableIsPlaying change only when giving up; during a scheduled
         // recovery they keep their values.
         if (!recoveryScheduled) {
            viewModel.mutableError.f(error);
            viewModel.mutableIsPlaying.f(Boolean.FALSE);
         }

         return;
      default:
      }
   }

   @Override
   public void t(boolean value) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void u() {
      switch(this.type) {
      case 0:
         VideoPlayerViewModel viewModel = (VideoPlayerViewModel)this.closure;
         d70 player = viewModel.playerController.player;
         if (player != null) {
            f12 parameters = player.m0();
            if (parameters != null) {
               tl0 disabledTrackTypes = parameters.I;
               // video is no longer disabled, so the decoder error is cleared
               if (disabledTrackTypes != null && !disabledTrackTypes.contains(2)) {
                  viewModel.mutableVideoError.h(null);
               }
            }
         }

         return;
      default:
      }
   }

   @Override
   public void w(aj1 info) {
      switch(this.type) {
      default:
      }
   }

   /**
    * Empty for every type, like the other default-only callbacks down to z.
    */
   @Override
   public void x(int value, boolean flag) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void y(int value, boolean flag) {
      switch(this.type) {
      default:
      }
   }

   @Override
   public void z(float volume) {
      switch(this.type) {
      default:
      }
   }
}
