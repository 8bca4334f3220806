/*
 * Keeps the state behind a video player screen and drives the player owned by PlayerController.
 * Each value the screen reads is exposed through two fields that refer to one z31 instance, so a
 * write through the "mutable" name is seen through the other. Track groups flow into
 * updateTrackLists, which builds the audio, subtitle and quality lists and re-applies any
 * preferences left by reloadMedia or restoreSavedPlayback. selectTrack and selectResolution
 * rebuild the player's track parameters, and buildPlaybackInfo feeds the save paths
 * (savePlaybackPosition, updatePlaybackInfo, d). onVideoFormatChanged turns each new video format
 * into a one-line summary and may start frame-rate sampling.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.renlevan.pawplay.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

/**
 * Most state is in public fields shared with callback objects built in the constructor, which
 * receive this instance.
 */
public final class VideoPlayerViewModel extends j5 {
    /**
     * Position in subtitleTrackList; after updateTrackLists runs, entry 0 is always the synthetic
     * "off" track, so 0 means subtitles off.
     */
    public int subtitleIndex;
    /**
     * Snapshot taken once by cachePlayback and consumed by restoreSavedPlayback; while it is set,
     * savePlaybackPosition delegates to updatePlaybackInfo and d() builds its record from it.
     */
    public SavedPlayback savedPlayback;
    /**
     * Compared with the string form of the player's current media item URI; the save paths do
     * nothing when the two differ.
     */
    public String mediaUrl;
    public Boolean autoPlayOverride;
    public dv1 pendingJob;
    public long durationMs;
    /**
     * When false, savePlaybackPosition only sets pendingRestore, and updatePlaybackInfo writes
     * nothing.
     */
    public boolean playWhenReady;
    /**
     * Read by d(), which writes a last playback record when this is true.
     */
    public boolean pendingRestore;
    /**
     * Cleared by reloadMedia and by a user audio pick in selectTrack; while true,
     * buildPlaybackInfo takes forcedSubtitleLang as its first track key.
     */
    public boolean forcedSubtitleOff;
    public String forcedSubtitleLang;
    public long pendingSeekMs;
    public boolean isFullscreen;
    public boolean isScaled;
    public boolean speedLocked;
    public int trackIndex;
    public long lastPosition;
    public SeekRunnable progressTask;
    public long lastUpdatedMs;
    /**
     * Set once a positive frame rate has been published to videoInfo; it also stops
     * onVideoFormatChanged from starting another sampler.
     */
    public boolean frameRateApplied;
    /**
     * Track key waiting to be matched by updateTrackLists. The value "disabled" selects the off
     * entry. The key is nulled once a match is applied, or when the user picks a track.
     */
    public String preferredAudioLang;
    public String preferredSubtitleLang;
    /**
     * Width, height and bitrate of the explicit quality choice; null means Auto.
     */
    public Triple selectedResolution;
    /**
     * Copy of selectedResolution taken by reloadMedia; updateTrackLists consumes it when a
     * matching quality appears.
     */
    public Triple pendingResolution;
    /**
     * Position in audioTrackList; 0 is the synthetic off entry.
     */
    public int audioIndex;
    public final byte sourceType;
    public final LinkedHashSet hiddenTracks;
    public final PrefsHolder settings;
    public final z31 mutableAudioTracks;
    public final z31 audioTracks;
    public final z31 mutableVideoInfo;
    public final z31 videoInfo;
    public final StallWatcher stallWatcher;
    public final z31 mutablePosition;
    public final z31 position;
    public final z31 mutableDuration;
    public final z31 duration;
    public final z31 mutableIsBuffering;
    public final z31 isBuffering;
    public final z31 mutableIsLoading;
    public final z31 isLoading;
    public final z31 mutableError;
    public final z31 error;
    public final z31 mutableTitle;
    public final z31 title;
    public final z31 mutableSubtitle;
    public final z31 subtitle;
    public final z31 mutableArtwork;
    public final z31 artwork;
    public final z31 mutableBufferPercent;
    public final z31 bufferPercent;
    public final z31 mutableCurrentIndex;
    public final z31 currentIndex;
    public final z31 mutableHasPrevious;
    public final z31 hasPrevious;
    public final z31 mutableHasNext;
    public final z31 hasNext;
    public final z31 mutableToast;
    public final z31 toast;
    public final z31 mutableAspectRatio;
    public final z31 aspectRatio;
    public final z31 mutableQualityOptions;
    public final z31 qualityOptions;
    public final z31 mutableQualityLabel;
    public final z31 qualityLabel;
    public final z31 mutableTrackTypes;
    public final z31 trackTypes;
    public final z31 mutableSpeedOptions;
    public final z31 speedOptions;
    public final z31 mutableAudioSelection;
    public final z31 audioSelection;
    public final z31 mutableSubtitleSelection;
    public final z31 subtitleSelection;
    public final z31 mutableControlsVisible;
    public final z31 controlsVisible;
    public final z31 mutableLocked;
    public final z31 locked;
    public final z31 mutableNightMode;
    public final z31 nightMode;
    public final z31 mutablePlaybackPosition;
    public final z31 playbackPosition;
    public final z31 mutablePlaybackSpeed;
    public final z31 playbackSpeed;
    public final z31 mutableResizeMode;
    public final z31 resizeMode;
    public final z31 mutableZoomScale;
    public final z31 zoomScale;
    public final z31 mutableZoomEnabled;
    public final z31 zoomEnabled;
    /**
     * Start as g30.m and are replaced in updateTrackLists, where entry 0 of each is the off track.
     */
    public List audioTrackList;
    public List subtitleTrackList;
    /**
     * Track type codes the user picked explicitly (1 for audio, 3 for subtitles, as used by
     * selectTrack). They are copied into SavedPlayback and passed to SettingsSaver.
     */
    public final LinkedHashSet trackSelections;
    public final z31 mutableSleepTimer;
    public final z31 sleepTimer;
    /**
     * Bound to the main looper; d() removes every callback and message on it, including
     * progressRunnable and the frame-rate timeout.
     */
    public final Handler mainHandler;
    public final z31 mutableSkipIntro;
    public final z31 skipIntro;
    public final z31 mutableCastState;
    public final z31 castState;
    public String userAgent;
    public final DispatchRunnable progressRunnable;
    public final PlayerController playerController;
    // State kept for the player listeners, the error recovery and the fragment, under the names
    // they use; the LiveState names set at the end of the constructor share existing objects.
    public final Context appContext;
    public final PrefsHolder prefs;
    public final z31 skipSilence;
    public final z31 qualities;
    public final z31 selectedSpeed;
    public final z31 effectiveSpeed;
    public final z31 audioTrack;
    public final z31 subtitleTrack;
    public final z31 playbackError;
    public final z31 toastMessage;
    public final z31 mutableMessage;
    public final z31 mutableCues;
    public final z31 bufferedPosition;
    public final z31 currentPosition;
    public final z31 savedPosition;
    public final z31 playlist;
    public final z31 mutableIsPlaying = new z31(Boolean.FALSE);
    public final z31 playing = mutableIsPlaying;
    public final z31 isPlaying = mutableIsPlaying;
    public final z31 mutableIsLive = new z31(Boolean.FALSE);
    public final z31 liveStream = mutableIsLive;
    public final z31 mutableIsSeekable = new z31(Boolean.FALSE);
    public final z31 mutableIsEnded;
    public final z31 P0;
    public final z31 mutableItemCount = new z31(0);
    public final z31 mutableSaving = new z31();
    public final z31 mutableVideoError = new z31();
    public final z31 audioFormatLabel = new z31();
    public final z31 resumePrompt = new z31();
    public final z31 nextItem = new z31();
    public final z31 overlayContent = new z31();
    public final z31 pinnedOverlayContent = new z31();
    public final z31 lastTrackLabel = new z31();
    public final z31 sourceLabel = new z31();
    public final LinkedHashSet mimeFallbackUrls = new LinkedHashSet();
    public final int maxRetries = 3;
    public int retryCount;
    public long lastRetryTime;
    public long loadGeneration;
    public long saveGeneration;
    public SeekRunnable pendingRetry;
    public boolean audioDisabled;
    public String disabledAudioTrackId;
    public long itemStartTime;
    public boolean positionRestored;
    public boolean trackSelectionDirty;
    public Boolean savedPlayState;
    public boolean shouldCheckAd;
    public long seekTarget;

    /**
     * Throws NoSuchAlgorithmException, so callers constructing this view model must handle that
     * checked exception.
     */
    public VideoPlayerViewModel(Application application) throws NoSuchAlgorithmException {
        super(application);
        this.sourceType = 2;
        this.hiddenTracks = new LinkedHashSet();
        this.settings = PrefsHolder.Companion.getInstance(application);
        this.mutableAudioTracks = new z31();
        // Same object as the field above; this pairing repeats for every z31 below.
        this.audioTracks = this.mutableAudioTracks;
        this.mutableVideoInfo = new z31();
        this.videoInfo = this.mutableVideoInfo;
        this.stallWatcher = new StallWatcher();
        this.mutablePosition = new z31();
        this.position = this.mutablePosition;
        this.mutableDuration = new z31();
        this.duration = this.mutableDuration;
        this.mutableIsBuffering = new z31(Boolean.FALSE);
        this.isBuffering = this.mutableIsBuffering;
        this.mutableIsLoading = new z31();
        this.isLoading = this.mutableIsLoading;
        this.mutableError = new z31();
        this.error = this.mutableError;
        this.mutableTitle = new z31();
        this.title = this.mutableTitle;
        this.mutableSubtitle = new z31();
        this.subtitle = this.mutableSubtitle;
        this.mutableArtwork = new z31();
        this.artwork = this.mutableArtwork;
        this.mutableBufferPercent = new z31(0);
        this.bufferPercent = this.mutableBufferPercent;
        this.mutableCurrentIndex = new z31(0);
        this.currentIndex = this.mutableCurrentIndex;
        this.mutableHasPrevious = new z31(Boolean.FALSE);
        this.hasPrevious = this.mutableHasPrevious;
        this.mutableHasNext = new z31(Boolean.FALSE);
        this.hasNext = this.mutableHasNext;
        this.mutableToast = new z31();
        this.toast = this.mutableToast;
        this.mutableAspectRatio = new z31(Float.valueOf(1.777f));
        this.aspectRatio = this.mutableAspectRatio;
        this.mutableQualityOptions = new z31();
        this.qualityOptions = this.mutableQualityOptions;
        this.mutableQualityLabel = new z31("Auto");
        this.qualityLabel = this.mutableQualityLabel;
        this.mutableTrackTypes = new z31();
        this.trackTypes = this.mutableTrackTypes;
        this.mutableSpeedOptions = new z31();
        this.speedOptions = this.mutableSpeedOptions;
        this.mutableAudioSelection = new z31();
        this.audioSelection = this.mutableAudioSelection;
        this.mutableSubtitleSelection = new z31();
        this.subtitleSelection = this.mutableSubtitleSelection;
        this.mutableControlsVisible = new z31();
        this.controlsVisible = this.mutableControlsVisible;
        this.mutableLocked = new z31();
        this.locked = this.mutableLocked;
        this.mutableNightMode = new z31();
        this.nightMode = this.mutableNightMode;
        this.mutablePlaybackPosition = new z31(0L);
        this.playbackPosition = this.mutablePlaybackPosition;
        this.mutablePlaybackSpeed = new z31(PlaybackSpeed.X1_00);
        this.playbackSpeed = this.mutablePlaybackSpeed;
        this.mutableResizeMode = new z31(ResizeMode.FIT);
        this.resizeMode = this.mutableResizeMode;
        SharedPreferences prefs = (SharedPreferences) this.settings.prefs;
        // Stored zoom percentage, 115 when unset; buildResizeModeOptions uses the same default
        // when the holder is empty.
        this.mutableZoomScale = new z31(Integer.valueOf(prefs.getInt("video_zoom_scale", 115)));
        this.zoomScale = this.mutableZoomScale;
        this.mutableZoomEnabled = new z31();
        this.zoomEnabled = this.mutableZoomEnabled;
        this.audioTrackList = g30.m;
        this.subtitleTrackList = g30.m;
        this.trackSelections = new LinkedHashSet();
        this.mutableSleepTimer = new z31();
        this.sleepTimer = this.mutableSleepTimer;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mutableSkipIntro = new z31();
        this.skipIntro = this.mutableSkipIntro;
        this.mutableCastState = new z31();
        this.castState = this.mutableCastState;
        // Read once here; later changes to the stored setting do not reach this field.
        this.userAgent = this.settings.getUserAgent();
        // Posted and removed by refreshProgressTicker; the same instance is always used, so
        // removeCallbacks can find it.
        this.progressRunnable = new DispatchRunnable(this, (byte) 10);
        ViewModelPlayerListener playerListener = new ViewModelPlayerListener(this, (byte) 0);
        // The controller is built with its first handler, and the other callbacks are assigned on
        // the next lines, so events seen before then reach only playerListener.
        PlayerController playerController = new PlayerController(application, playerListener);
        this.playerController = playerController;
        playerController.playerReadyCallback = new PlayerEventHandler(this, (byte) 0);
        playerController.secondaryCallback = new PlayerEventHandler(this, (byte) 1);
        playerController.analyticsListener = new ActionSupplier(this, (byte) 0);
        playerController.tertiaryCallback = new PlayerEventHandler(this, (byte) 2);
        // Only with remember_zoom set is the stored mode index looked up in ResizeMode.entries; a
        // null result falls back to FIT, overriding the FIT default set above.
        if (prefs.getBoolean("remember_zoom", false)) {
            ResizeMode savedMode = (ResizeMode) CollectionsKt.getOrNull(ResizeMode.entries, prefs.getInt("global_resize_mode", 0));
            this.resizeMode.h(savedMode != null ? savedMode : ResizeMode.FIT);
        }
        this.appContext = application.getApplicationContext();
        this.prefs = this.settings;
        this.skipSilence = this.mutableZoomEnabled;
        this.qualities = this.mutableQualityOptions;
        this.selectedSpeed = this.mutablePlaybackSpeed;
        this.effectiveSpeed = this.mutablePlaybackSpeed;
        this.audioTrack = this.mutableAudioSelection;
        this.subtitleTrack = this.mutableSubtitleSelection;
        this.playbackError = this.mutableError;
        this.mutableMessage = new z31();
        this.toastMessage = this.mutableMessage;
        this.mutableCues = this.mutableSubtitle;
        this.bufferedPosition = this.mutablePlaybackPosition;
        this.currentPosition = this.mutablePosition;
        this.savedPosition = this.mutablePosition;
        this.playlist = this.mutableArtwork;
        // The end of the playlist is the flag PlayerActivity observes as sleepTimer.
        this.mutableIsEnded = this.mutableSleepTimer;
        this.P0 = this.mutableSleepTimer;
    }

    /** The periodic check while playing (at most every 15 s): the position is saved. */
    public final void runPeriodicCheck() {
        savePlaybackPosition();
    }

    /**
     * Returns a drawable id per mode, or null for a null mode or one not listed in the switch.
     */
    public static Integer iconForResizeMode(ResizeMode mode) {
        if (mode == null) {
            return null;
        }
        switch (mode) {
            case FIT:
                return R.drawable.ic_fit_screen;
            case ZOOM:
                return R.drawable.ic_fit_zoom;
            case SCALE:
                return R.drawable.ic_fit_scale;
            case FILL:
                return R.drawable.ic_fullscreen;
        }
        return null;
    }

    public final void onVideoFormatChanged(qa0 format) {
        // A rate measured by stallWatcher takes priority over the rate declared in the format.
        Float measuredRate = this.stallWatcher.measuredFrameRate;
        float frameRate = measuredRate != null ? measuredRate : format.B;
        if (frameRate <= 0.0F) {
            // Fall back to the manifest and then the current track groups for a positive frame rate.
            frameRate = -1.0F;
            d70 player = this.playerController.player;
            if (player != null) {
                // Every break to this label leaves all three searches at once with the first
                // positive rate found.
                found:
                {
                    tz1 timeline = player.c0();
                    // The manifest is read from the current window only when the timeline is
                    // non-empty; otherwise the manifest checks are skipped.
                    Object manifest = timeline.p() ? null : timeline.m(player.Y(), player.a, 0L).d;
                    if (manifest instanceof gh0) {
                        Iterable variants = ((gh0) manifest).a.d;
                        // A variant counts when its format id equals the current format's id, or,
                        // failing that, when both width and height equal the current format's; its
                        // rate is used only if positive.
                        for (vh0 variant : (Iterable<vh0>) variants) {
                            qa0 variantFormat = (qa0) variant.b;
                            String variantId = variantFormat.a;
                            player.R0();
                            qa0 currentFormat = player.T;
                            if (!nn0.b(variantId, currentFormat != null ? currentFormat.a : null)) {
                                player.R0();
                                qa0 currentForWidth = player.T;
                                if (currentForWidth == null || variantFormat.w != currentForWidth.w) {
                                    continue;
                                }
                                player.R0();
                                qa0 currentForHeight = player.T;
                                if (currentForHeight == null || variantFormat.x != currentForHeight.x) {
                                    continue;
                                }
                            }
                            if (variantFormat.B > 0.0F) {
                                frameRate = variantFormat.B;
                                break found;
                            }
                        }
                    }
                    // Only the first period is examined, and only adaptation sets whose type field
                    // is 2; the first representation with a positive rate wins.
                    if (manifest instanceof ds) {
                        ds dashManifest = (ds) manifest;
                        if (dashManifest.l.size() > 0) {
                            m81 period = dashManifest.b(0);
                            Iterable adaptationSets = period.c;
                            for (u3 adaptationSet : (Iterable<u3>) adaptationSets) {
                                if (adaptationSet.b == 2) {
                                    Iterable representations = adaptationSet.c;
                                    for (xj1 representation : (Iterable<xj1>) representations) {
                                        float representationRate = representation.m.B;
                                        if (representationRate > 0.0F) {
                                            frameRate = representationRate;
                                            break found;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Last resort: any track in a group of type 2 with a positive rate, whether or
                    // not it is the one playing.
                    zl0 groups = player.d0().a;
                    int size = groups.size();
                    for (int groupIndex = 0; groupIndex < size; groupIndex++) {
                        h12 group = (h12) groups.get(groupIndex);
                        if (group.b.c == 2) {
                            int length = group.a;
                            for (int index = 0; index < length; index++) {
                                float trackRate = group.b.d[index].B;
                                if (trackRate > 0.0F) {
                                    frameRate = trackRate;
                                    break found;
                                }
                            }
                        }
                    }
                }
            }
        }
        d70 currentPlayer = this.playerController.player;
        sw0 mediaItem;
        mw0 localConfiguration;
        Uri uri;
        if (currentPlayer != null && (mediaItem = currentPlayer.m()) != null && (localConfiguration = mediaItem.b) != null) {
            uri = localConfiguration.a;
        } else {
            uri = null;
        }
        d70 manifestPlayer = this.playerController.player;
        tz1 currentTimeline;
        Object currentManifest;
        if (manifestPlayer != null && !(currentTimeline = manifestPlayer.c0()).p()) {
            currentManifest = currentTimeline.m(manifestPlayer.Y(), manifestPlayer.a, 0L).d;
        } else {
            currentManifest = null;
        }
        String containerMime = format.o;
        String container = null;
        // The container label comes first from the manifest's class simple name, then from the URI
        // path extension, then from the format's MIME type.
        if (currentManifest != null) {
            String simpleName = currentManifest.getClass().getSimpleName();
            if (StringsKt.contains(simpleName, "HlsManifest", false)) {
                container = "HLS";
            } else if (StringsKt.contains(simpleName, "DashManifest", false)) {
                container = "DASH";
            } else if (StringsKt.contains(simpleName, "SsManifest", false)) {
                container = "Smooth";
            }
        }
        // The extension is taken only when a dot exists and is not the last character, and it is
        // lowercased, so "/live/index.M3U8" gives "m3u8" and then HLS.
        if (container == null && uri != null) {
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            String extension = null;
            int dot = StringsKt.lastIndexOf(path, '.', StringsKt.getLastIndex(path), false);
            if (dot != -1 && dot < path.length() - 1) {
                extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
            }
            if (extension != null) {
                switch (extension) {
                    case "ism":
                    case "isml":
                        container = "Smooth";
                        break;
                    case "mpd":
                        container = "DASH";
                        break;
                    case "m3u8":
                        container = "HLS";
                        break;
                    default:
                        break;
                }
            }
        }
        // A null MIME type gives an empty label; an unlisted one keeps what follows its last '/' and
        // is upper-cased.
        if (container == null) {
            if (containerMime == null) {
                container = "";
            } else {
                switch (containerMime) {
                    case "video/mp2t":
                        container = "TS";
                        break;
                    case "video/webm":
                        container = "WebM";
                        break;
                    case "video/x-msvideo":
                        container = "AVI";
                        break;
                    case "application/x-mpegURL":
                        container = "HLS";
                        break;
                    case "application/dash+xml":
                        container = "DASH";
                        break;
                    case "video/mp4":
                        container = "MP4";
                        break;
                    case "video/x-matroska":
                        container = "MKV";
                        break;
                    default:
                        container = StringsKt.substringAfterLast(containerMime, '/', containerMime).toUpperCase(Locale.ROOT);
                        break;
                }
            }
        }
        String codecs = format.l;
        if (codecs == null) {
            codecs = "";
        }
        String sampleMime = format.p;
        String codecLabel;
        if (sampleMime == null) {
            codecLabel = "";
        } else {
            switch (sampleMime) {
                case "video/dolby-vision":
                    codecLabel = "DV";
                    break;
                case "video/av01":
                    codecLabel = "AV1";
                    break;
                case "video/hevc":
                    // HEVC is labelled DV when the codecs string starts with "dvh1"
                    // or "dvhe".
                    if (!StringsKt.startsWith(codecs, "dvh1", false) && !StringsKt.startsWith(codecs, "dvhe", false)) {
                        codecLabel = "HEVC";
                    } else {
                        codecLabel = "DV";
                    }
                    break;
                case "video/mpeg2":
                    codecLabel = "MPEG2";
                    break;
                case "video/avc":
                    codecLabel = "AVC";
                    break;
                case "video/x-vnd.on2.vp8":
                    codecLabel = "VP8";
                    break;
                case "video/x-vnd.on2.vp9":
                    codecLabel = "VP9";
                    break;
                default:
                    codecLabel = StringsKt.substringAfterLast(sampleMime, '/', sampleMime).toUpperCase(Locale.ROOT);
                    break;
            }
        }
        cm colorInfo = format.H;
        String hdrLabel;
        // The Dolby Vision test uses both the sample MIME type and the codecs string; other
        // formats take their label from the transfer value in the colour info, 6 giving HDR and 7
        // giving HLG.
        if (!nn0.b(format.p, "video/dolby-vision") && !StringsKt.startsWith(codecs, "dvh1", false) && !StringsKt.startsWith(codecs, "dvhe", false)) {
            if (colorInfo != null) {
                int transfer = colorInfo.c;
                if (transfer == 6) {
                    hdrLabel = "HDR";
                } else if (transfer == 7) {
                    hdrLabel = "HLG";
                } else {
                    hdrLabel = "";
                }
            } else {
                hdrLabel = "";
            }
        } else {
            hdrLabel = "DV";
            // The Dolby Vision profile is the second dot-separated part of the codecs string.
            List parts = StringsKt.split(codecs, new String[] {"."}, false, 0);
            if (parts.size() >= 2) {
                // When toIntOrNull gives no number, the label stays plain "DV".
                Integer profile = StringsKt.toIntOrNull((String) parts.get(1));
                if (profile != null) {
                    hdrLabel = "DV." + profile;
                }
            }
        }
        String frameRateText;
        if (frameRate <= 0.0F) {
            frameRateText = "";
        } else {
            // The float is widened exactly, rounded half-up to 3 places and stripped; 29.97f
            // becomes 29.9699993… then 29.970 then "29.97", and 30.0 becomes "30" because
            // toPlainString avoids the "3E+1" form stripTrailingZeros yields.
            BigDecimal decimal = new BigDecimal(frameRate).setScale(3, RoundingMode.HALF_UP);
            frameRateText = (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros())
                    .toPlainString();
        }
        StringBuilder builder = new StringBuilder();
        if (container.length() > 0) {
            builder.append(container);
            if (codecLabel.length() > 0) {
                builder.append("(" + codecLabel + ") ");
            } else {
                builder.append(" ");
            }
        } else if (codecLabel.length() > 0) {
            builder.append(codecLabel.concat(" "));
        }
        int width = format.w;
        int height = format.x;
        builder.append(width > 0 && height > 0 ? width + "x" + height : "");
        if (frameRateText.length() > 0) {
            builder.append("@".concat(frameRateText));
            Float detectedRate = this.stallWatcher.measuredFrameRate;
            if (detectedRate != null && detectedRate > 0.0F) {
                builder.append("'");
            }
        }
        if (hdrLabel.length() > 0) {
            builder.append(" ".concat(hdrLabel));
        }
        // The summary is published as a toast on every format change; only the steps below run
        // once.
        this.mutableToast.f(StringsKt.trim(builder.toString()).toString());
        // The first positive rate is applied by copying the format through its builder with that
        // rate and publishing it as videoInfo. Without one, a sampler is started to measure the
        // rate.
        if (!this.frameRateApplied) {
            if (frameRate > 0.0F) {
                this.frameRateApplied = true;
                pa0 formatBuilder = format.a();
                formatBuilder.a(frameRate);
                this.mutableVideoInfo.f(new qa0(formatBuilder));
                return;
            }
            d70 player = this.playerController.player;
            if (player != null) {
                StallWatcher watcher = this.stallWatcher;
                Handler handler = this.mainHandler;
                CallbackGroup onRateDetected = new CallbackGroup(this, (byte) 0);
                ActionSupplier onTimeout = new ActionSupplier(this, (byte) 1);
                // A non-null frameListener means a sampler is already running, so a second format
                // change cannot start another one.
                if (watcher.frameListener == null) {
                    FrameRateEstimator sampler = new FrameRateEstimator(watcher, handler, player, onRateDetected, onTimeout);
                    watcher.frameListener = sampler;
                    watcher.handler = handler;
                    DeferredTask timeoutTask = new DeferredTask(watcher, sampler, player, onTimeout, (byte) 5);
                    // The timeout task is posted 12 seconds ahead on mainHandler; d() removes it
                    // with the handler's other callbacks.
                    handler.postDelayed(timeoutTask, 12000L);
                    watcher.timeoutTask = timeoutTask;
                    player.R0();
                    // The sampler is both stored on the player and sent to it in a message, and
                    // the message is sent last.
                    player.h0 = sampler;
                    mc1 message = player.O(player.x);
                    message.d(7);
                    message.c(sampler);
                    message.b();
                }
            }
        }
    }

    /**
     * Cleanup runs in a fixed order: the last record is built from the live player first, because
     * releasePlayer at the end discards that state.
     */
    @Override
    public final void d() {
        PlayerController playerController = this.playerController;
        if (this.pendingRestore) {
            String str = this.mediaUrl;
            d70 player = playerController.player;
            if (str != null) {
                sw0 mediaItem;
                mw0 localConfiguration;
                Uri uri;
                String str2;
                // The record is written only when the player still holds mediaUrl, so a finished
                // or switched item does not overwrite another entry.
                if (player != null && (mediaItem = player.m()) != null && (localConfiguration = mediaItem.b) != null && (uri = localConfiguration.a) != null) {
                    str2 = uri.toString();
                } else {
                    str2 = null;
                }
                if (nn0.b(str2, str)) {
                    long position;
                    if (player.K()) {
                        position = 0L;
                    } else {
                        position = player.a0();
                    }
                    SavedPlayback saved = this.savedPlayback;
                    // A snapshot for a different URL is ignored, so the record then comes from the
                    // current selections.
                    if (saved == null || !nn0.b(saved.url, str)) {
                        saved = null;
                    }
                    PlaybackInfo playbackInfo;
                    if (saved != null) {
                        long j = position < 0L ? 0L : position;
                        long f0 = player.f0();
                        // Position and duration are clamped to zero or more before being passed,
                        // with the saved record, to PlaybackInfo.copy.
                        playbackInfo = PlaybackInfo.copy(saved.playbackInfo, 0L, j, f0 < 0L ? 0L : f0, null, null, 51);
                    } else {
                        playbackInfo = buildPlaybackInfo(position, player.f0(), str);
                    }
                    // Track types come from the snapshot when one applies, otherwise from
                    // trackSelections through toSet.
                    Set set = saved != null ? saved.selectedTrackTypes : CollectionsKt.toSet(this.trackSelections);
                    ua2.t(nn0.v(this), k51.n, new SettingsSaver(this, str, playbackInfo, set, null), 2);
                }
            }
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        ho0 job = this.pendingJob;
        // The job is cancelled after the save is launched; the save runs through ua2.t and does
        // not use pendingJob.
        if (job != null) {
            job.c(null);
        }
        this.stallWatcher.stop(playerController.player);
        playerController.releasePlayer(true, false);
    }

    /**
     * Moves through the audio or subtitle list with wrap-around; the type's ordinal 0 means audio
     * (code 1) and ordinal 1 subtitles (code 3), and any other ordinal calls f50.a().
     */
    public final void cycleTrack(TrackPickerType type, int direction) {
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            List list = this.audioTrackList;
            if (list.isEmpty()) {
                return;
            }
            int target = this.audioIndex + direction;
            // Adding the size before the modulo keeps a step back from 0 in range: with 3 entries,
            // (0 - 1 + 3) % 3 = 2. This only holds while direction is at least minus the list
            // size.
            selectTrack(1, (target + list.size()) % list.size(), true);
        } else if (ordinal == 1) {
            List list2 = this.subtitleTrackList;
            if (list2.isEmpty()) {
                return;
            }
            int target = this.subtitleIndex + direction;
            selectTrack(3, (target + list2.size()) % list2.size(), true);
        } else {
            f50.a();
        }
    }

    /**
     * Builds one item per ResizeMode entry with a title, description and icon, and marks the
     * current mode, FIT when the holder is empty, as selected.
     */
    public final ArrayList buildResizeModeOptions(Context context) {
        ResizeMode resizeMode = (ResizeMode) this.mutableResizeMode.d();
        if (resizeMode == null) {
            resizeMode = ResizeMode.FIT;
        }
        Integer num = (Integer) this.mutableZoomScale.d();
        int intValue = num == null ? 115 : num.intValue();
        EnumEntries modes = ResizeMode.entries;
        ArrayList arrayList = new ArrayList(wl.V(modes));
        b0 itemListIterator = new b0(modes, (byte) 0);
        while (itemListIterator.hasNext()) {
            ResizeMode resizeMode2 = (ResizeMode) itemListIterator.next();
            int titleRes;
            switch (resizeMode2.ordinal()) {
                case 0:
                    titleRes = R.string.resize_mode_fit;
                    break;
                case 1:
                    titleRes = R.string.resize_mode_zoom;
                    break;
                case 2:
                    titleRes = R.string.resize_mode_scale;
                    break;
                case 3:
                    titleRes = R.string.resize_mode_fill;
                    break;
                default:
                    f50.a();
                    return null;
            }
            Integer icon = iconForResizeMode(resizeMode2);
            String str;
            switch (resizeMode2.ordinal()) {
                case 0:
                    str = context.getString(R.string.resize_mode_fit_desc);
                    break;
                case 1:
                    str = context.getString(R.string.resize_mode_zoom_desc);
                    break;
                case 2:
                    // Only SCALE's description carries the current zoom percentage, such as 115.
                    str = context.getString(R.string.playback_zoom_percent, Integer.valueOf(intValue));
                    break;
                case 3:
                    str = context.getString(R.string.resize_mode_fill_desc);
                    break;
                default:
                    f50.a();
                    return null;
            }
            arrayList.add(new ItemAdapter(resizeMode2.name(), context.getString(titleRes), str, icon, resizeMode2 == resizeMode, 32));
        }
        return arrayList;
    }

    /**
     * Auto matches exactly when no explicit resolution is chosen; otherwise the option's width,
     * height and bitrate must equal selectedResolution.
     */
    public final boolean matchesQuality(QualityOption quality) {
        if (quality.isAuto) {
            return this.selectedResolution == null;
        }
        return new Triple(quality.width, quality.height, quality.bitrate).equals(this.selectedResolution);
    }

    /**
     * Does nothing when there is no player or when q() reports false.
     */
    public final void pausePlayback() {
        PlayerController playerController = this.playerController;
        d70 player = playerController.player;
        if (player == null || !player.q()) {
            return;
        }
        d70 player2 = playerController.player;
        player2.o();
    }

    public final void persistPlayback(PlaybackInfo record) {
        // Saving runs in a coroutine tied to this view model, so the caller does not wait for the
        // write.
        ua2.t(nn0.v(this), null, new AppActionCoroutine(this, record, null, (byte) 8), 3);
    }

    /**
     * The first snapshot wins: later calls do nothing until restoreSavedPlayback consumes it. It
     * holds the current track keys, the player's track parameters and a copy of trackSelections.
     */
    public final void cachePlayback() {
        if (this.savedPlayback != null) {
            return;
        }
        String str = this.mediaUrl;
        PlaybackInfo playbackInfo = buildPlaybackInfo(0L, 0L, str == null ? "" : str);
        d70 player = this.playerController.player;
        this.savedPlayback = new SavedPlayback(str, playbackInfo, player != null ? player.m0() : null, CollectionsKt.toSet(this.trackSelections));
        updateTrackAvailability();
    }

    /**
     * Does nothing when there is no player or when x() reports false.
     */
    public final void resumePlayback() {
        PlayerController playerController = this.playerController;
        d70 player = playerController.player;
        if (player == null || !player.x()) {
            return;
        }
        d70 player2 = playerController.player;
        player2.D0();
    }

    /**
     * Rebuilds the player for mediaUrl while keeping the user's choices. The current track keys
     * and resolution are read before the player is released, and updateTrackLists re-applies them
     * once the new tracks arrive.
     */
    public final void reloadMedia(Float speedOverride) {
        PlayerController playerController = this.playerController;
        SeekRunnable seekDebouncer = this.progressTask;
        if (seekDebouncer != null) {
            this.mainHandler.removeCallbacks(seekDebouncer);
        }
        this.progressTask = null;
        this.stallWatcher.stop(playerController.player);
        String str = this.mediaUrl;
        PlaybackInfo playbackInfo = null;
        if (str != null) {
            // Must run before releasePlayer, because buildPlaybackInfo reads the selections and
            // parameters of the live player.
            playbackInfo = buildPlaybackInfo(0L, 0L, str);
        }
        this.preferredAudioLang = playbackInfo == null ? null : playbackInfo.audioTrackKey;
        this.preferredSubtitleLang = playbackInfo == null ? null : playbackInfo.subtitleTrackKey;
        this.pendingResolution = this.selectedResolution;
        if (this.forcedSubtitleOff) {
            d70 player = playerController.player;
            if (player != null) {
                wx parameters = (wx) player.m0();
                vx builder = new vx(parameters);
                // Clears the disabled flag on track type 1 before the forced-subtitle state is
                // dropped, so the new player starts with that type enabled.
                builder.l(1, false);
                player.A(builder.b());
            }
            this.forcedSubtitleOff = false;
            this.forcedSubtitleLang = null;
        }
        playerController.releasePlayer(false, true);
        // A speed override goes to the controller and to any player still present. It also
        // refreshes the selector's tunneling flag, which depends on shouldUseTunneling.
        if (speedOverride != null) {
            float floatValue = speedOverride.floatValue();
            playerController.playbackSpeed = floatValue;
            d70 player2 = playerController.player;
            if (player2 != null) {
                player2.d(floatValue);
            }
            cy trackSelector = playerController.trackSelector;
            if (trackSelector != null) {
                wx currentParameters = trackSelector.e;
                vx builder = new vx(currentParameters);
                builder.P = playerController.shouldUseTunneling();
                trackSelector.n(new wx(builder));
            }
        }
        playerController.initializePlayer();
    }

    /**
     * Clears the snapshot before the URL check, so a snapshot for another URL is discarded rather
     * than kept.
     */
    public final void restoreSavedPlayback() {
        SavedPlayback savedPlayback = this.savedPlayback;
        if (savedPlayback != null) {
            this.savedPlayback = null;
            if (nn0.b(savedPlayback.url, this.mediaUrl)) {
                this.trackSelections.clear();
                this.trackSelections.addAll(savedPlayback.selectedTrackTypes);
                f12 trackSelectionParameters = savedPlayback.trackParameters;
                PlayerController playerController = this.playerController;
                if (trackSelectionParameters != null) {
                    d70 player = playerController.player;
                    if (player != null) {
                        // Re-applies the saved track parameters wholesale, replacing anything
                        // chosen since the snapshot.
                        player.A(trackSelectionParameters);
                    }
                }
                PlaybackInfo playbackInfo = savedPlayback.playbackInfo;
                this.preferredAudioLang = playbackInfo.audioTrackKey;
                this.preferredSubtitleLang = playbackInfo.subtitleTrackKey;
                d70 player2 = playerController.player;
                if (player2 != null) {
                    // Rebuilding the lists right away lets the restored preferred keys select
                    // their tracks without waiting for a track change from the player.
                    updateTrackLists(player2.d0());
                }
            }
        }
    }

    /**
     * Saves only while the player holds mediaUrl. If playback is not set to play, d() saves later
     * via pendingRestore; with a snapshot present, updatePlaybackInfo writes the record instead.
     */
    public final void savePlaybackPosition() {
        String str = this.mediaUrl;
        if (str == null) {
            return;
        }
        d70 player = this.playerController.player;
        if (player == null) {
            return;
        }
        sw0 mediaItem = player.m();
        mw0 localConfiguration;
        Uri uri;
        String str2;
        if (mediaItem != null && (localConfiguration = mediaItem.b) != null && (uri = localConfiguration.a) != null) {
            str2 = uri.toString();
        } else {
            str2 = null;
        }
        if (!nn0.b(str2, str)) {
            return;
        }
        if (!this.playWhenReady) {
            this.pendingRestore = true;
            return;
        }
        long position = player.K() ? 0L : player.a0();
        if (this.savedPlayback != null) {
            updatePlaybackInfo();
            return;
        }
        persistPlayback(buildPlaybackInfo(position, player.f0(), str));
    }

    /**
     * Writes a record for the current position, stamped with the current time; a matching snapshot
     * supplies the track keys, otherwise buildPlaybackInfo reads them from the live selections.
     */
    public final void updatePlaybackInfo() {
        String str = this.mediaUrl;
        if (str == null) {
            return;
        }
        d70 player = this.playerController.player;
        if (player == null || !this.playWhenReady) {
            return;
        }
        sw0 mediaItem = player.m();
        PlaybackInfo savedInfo = null;
        mw0 localConfiguration;
        Uri uri;
        String str2;
        if (mediaItem != null && (localConfiguration = mediaItem.b) != null && (uri = localConfiguration.a) != null) {
            str2 = uri.toString();
        } else {
            str2 = null;
        }
        if (!nn0.b(str2, str)) {
            return;
        }
        long position;
        if (player.K()) {
            position = 0L;
        } else {
            position = player.a0();
        }
        SavedPlayback saved = this.savedPlayback;
        if (saved != null) {
            if (!nn0.b(saved.url, str)) {
                saved = null;
            }
            if (saved != null) {
                savedInfo = saved.playbackInfo;
            }
        }
        PlaybackInfo playbackInfo;
        if (savedInfo != null) {
            long currentTimeMillis = System.currentTimeMillis();
            long j = position < 0L ? 0L : position;
            long f0 = player.f0();
            // Negative position or duration values are clamped to zero before the copy.
            playbackInfo = PlaybackInfo.copy(savedInfo, currentTimeMillis, j, f0 < 0L ? 0L : f0, null, null, 49);
        } else {
            playbackInfo = buildPlaybackInfo(position, player.f0(), str);
        }
        persistPlayback(playbackInfo);
    }

    /**
     * Skips are allowed only when o0() reports true for the player.
     */
    public final void seekBack() {
        d70 player = this.playerController.player;
        if (player == null || !player.o0()) {
            return;
        }
        player.H();
    }

    public final void seekForward() {
        d70 player = this.playerController.player;
        if (player == null || !player.o0()) {
            return;
        }
        player.G();
    }

    /** The previous and next playlist entries start from their default position. */
    public final void playPrevious() {
        d70 player = this.playerController.player;
        if (player != null && player.Y() > 0) {
            player.C0(player.Y() - 1, -9223372036854775807L, false);
        }
    }

    public final void playNext() {
        d70 player = this.playerController.player;
        if (player != null && player.Y() + 1 < player.c0().o()) {
            player.C0(player.Y() + 1, -9223372036854775807L, false);
        }
    }

    /**
     * Seeks only if the timeline is empty, o0() is true, or force is set and the current window's
     * k flag is true; the target is clamped, then published to mutablePosition right away.
     */
    public final void seekTo(long position, boolean force) {
        d70 player = this.playerController.player;
        if (player == null) {
            return;
        }
        tz1 timeline = player.c0();
        if (timeline.p() || player.o0() || (force && timeline.m(player.Y(), new sz1(), 0L).k)) {
            long f0 = player.f0();
            if (position < 0) {
                position = 0;
            }
            // A non-positive duration leaves the upper bound open: 90000 with duration 60000
            // becomes 60000, but with duration 0 it stays 90000.
            if (f0 > 0) {
                if (position > f0) {
                    position = f0;
                }
            }
            player.C0(player.Y(), position, false);
            this.mutablePosition.h(Long.valueOf(position));
        }
    }

    /**
     * Type 1 works on the audio list and any other type on the subtitle list; an index outside the
     * list is ignored without any change.
     */
    public final void selectTrack(int type, int position, boolean fromUser) {
        List list;
        if (type == 1) {
            list = this.audioTrackList;
        } else {
            list = this.subtitleTrackList;
        }
        if (position >= 0) {
            if (position < list.size()) {
                // A user pick records the type and clears the pending preferred key, so a later
                // updateTrackLists does not replace the choice; an audio pick also drops the
                // forced-subtitle state.
                if (fromUser) {
                    this.trackSelections.add(Integer.valueOf(type));
                    if (type == 1) {
                        this.forcedSubtitleOff = false;
                        this.forcedSubtitleLang = null;
                        this.preferredAudioLang = null;
                    } else {
                        this.preferredSubtitleLang = null;
                    }
                }
                AudioTrack track = (AudioTrack) list.get(position);
                if (type == 1) {
                    this.audioIndex = position;
                    this.mutableAudioSelection.h(track);
                } else {
                    this.subtitleIndex = position;
                    this.mutableSubtitleSelection.h(track);
                }
                d70 player = this.playerController.player;
                if (player != null) {
                    wx parameters = (wx) player.m0();
                    vx builder = new vx(parameters);
                    // The off entry disables the whole type, while a real track enables the type
                    // and pins the chosen track of its group.
                    if (track.isOff) {
                        builder.l(type, true);
                    } else {
                        builder.l(type, false);
                        h12 group = track.group;
                        if (group != null) {
                            builder.g(new b12(group.b, track.trackIndex));
                        }
                    }
                    player.A(new wx(builder));
                }
            }
        }
    }

    /**
     * Auto enables type 2 and passes 2 to builder.d; an explicit option pins its track. The label
     * and selectedResolution change only when a player exists.
     */
    public final void selectResolution(QualityOption option) {
        boolean z = option.isAuto;
        d70 player = this.playerController.player;
        if (player != null) {
            wx parameters = (wx) player.m0();
            vx builder = new vx(parameters);
            if (z) {
                builder.l(2, false);
                builder.d(2);
            } else {
                builder.l(2, false);
                h12 group = option.group;
                if (group != null) {
                    builder.g(new b12(group.b, option.trackIndex));
                }
            }
            player.A(new wx(builder));
            this.mutableQualityLabel.h(option.label);
            this.selectedResolution = z ? null : new Triple(Integer.valueOf(option.width), Integer.valueOf(option.height), Integer.valueOf(option.bitrate));
        }
    }

    public final PlaybackInfo buildPlaybackInfo(long posMs, long durMs, String url) {
        d70 player = this.playerController.player;
        f12 trackSelectionParameters;
        Set set;
        if (player != null && (trackSelectionParameters = player.m0()) != null) {
            set = trackSelectionParameters.I;
        } else {
            set = null;
        }
        // With no player or parameters, emptySet() stands in so the contains checks below still run.
        if (set == null) {
            set = SetsKt.emptySet();
        }
        boolean z = this.forcedSubtitleOff;
        String str3 = "disabled";
        String str;
        if (z) {
            str = this.forcedSubtitleLang;
        } else if (set.contains(1)) {
            str = "disabled";
        } else {
            AudioTrack audioTrack = (AudioTrack) this.mutableAudioSelection.d();
            str = MediaTypeParser.trackKey(audioTrack != null ? audioTrack.format : null);
        }
        if (!set.contains(3)) {
            AudioTrack audioTrack2 = (AudioTrack) this.mutableSubtitleSelection.d();
            str3 = MediaTypeParser.trackKey(audioTrack2 != null ? audioTrack2.format : null);
        }
        return new PlaybackInfo(System.currentTimeMillis(), posMs < 0L ? 0L : posMs, durMs < 0L ? 0L : durMs, url, str, str3);
    }

    /**
     * Toggles based on q0(): when it reports true, play-when-ready is set to false, otherwise to
     * true.
     */
    public final void togglePlayPause() {
        d70 player = this.playerController.player;
        if (player == null) {
            return;
        }
        if (player.q0()) {
            player.f(false);
        } else {
            player.f(true);
        }
    }

    /**
     * Entry 0 of each list is the off track, so a picker type is offered only when a list has more
     * than one entry, meaning at least one real track.
     */
    public final void updateTrackAvailability() {
        List list = new ArrayList();
        if (this.audioTrackList.size() > 1) {
            list.add(TrackPickerType.AUDIO_TRACK);
        }
        if (this.subtitleTrackList.size() > 1) {
            list.add(TrackPickerType.SUBTITLES);
        }
        this.mutableTrackTypes.h(list);
    }

    /**
     * Removing before posting keeps a single copy of progressRunnable queued. When q0() is false
     * and p() is not 2, the ticker is stopped instead.
     */
    public final void refreshProgressTicker() {
        d70 player = this.playerController.player;
        if (player == null) {
            return;
        }
        if (!player.q0() && player.p() != 2) {
            this.mainHandler.removeCallbacks(this.progressRunnable);
            return;
        }
        this.mainHandler.removeCallbacks(this.progressRunnable);
        this.mainHandler.post(this.progressRunnable);
    }

    public final void updateTrackLists(i12 trackGroups) {
        PlayerController playerController = this.playerController;
        d70 player = playerController.player;
        sw0 mediaItem;
        mw0 localConfiguration;
        Uri uri;
        String str;
        Map map;
        // Labels come from the controller's mediaSourceCache for the current URI string; with no
        // entry, h30.m is used and tracks are left without cached labels.
        if (player != null && (mediaItem = player.m()) != null && (localConfiguration = mediaItem.b) != null && (uri = localConfiguration.a) != null && (str = uri.toString()) != null) {
            map = (Map) playerController.mediaSourceCache.get(str);
        } else {
            map = null;
        }
        if (map == null) {
            map = h30.m;
        }
        zl0 groups = trackGroups.a;

        ArrayList arrayList = new ArrayList();
        // The off entry always comes first, which is why index 0 means disabled throughout this
        // class.
        arrayList.add(new AudioTrack(null, null, -1, null, -1, true));
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : map.values()) {
            if (((TrackInfo) obj).type == TrackType.AUDIO) {
                arrayList2.add(obj);
            }
        }
        List sortedAudioInfos = CollectionsKt.sortedWith(arrayList2, new TrackComparator((byte) 11));
        a0 audioIterator = groups.listIterator(0);
        int i = 0;
        int i2 = 0;
        while (audioIterator.hasNext()) {
            h12 trackGroup = (h12) audioIterator.next();
            if (trackGroup.b.c == 1) {
                int length = trackGroup.a;
                for (int index = 0; index < length; index++) {
                    qa0 trackFormat = trackGroup.b.d[index];
                    String formatId = trackFormat.a;
                    Number number = formatId != null ? StringsKt.toIntOrNull(formatId) : null;
                    TrackInfo trackInfo;
                    String label;
                    // A track's label is looked up by its numeric format id; failing that, the
                    // i2-th audio entry of the sorted cache is used, so unlabelled tracks pair
                    // with cached entries in order.
                    if (number != null && (trackInfo = (TrackInfo) map.get(number.intValue())) != null) {
                        label = trackInfo.label;
                    } else {
                        label = null;
                    }
                    if (label == null && i2 < sortedAudioInfos.size()) {
                        label = ((TrackInfo) sortedAudioInfos.get(i2)).label;
                    }
                    // Records where the flagged track lands: with the off entry at 0 and a group
                    // of two tracks whose second is flagged, i becomes 2. With no flagged track, i
                    // stays 0 (off).
                    if (trackGroup.e[index]) {
                        i = arrayList.size();
                    }
                    arrayList.add(new AudioTrack(trackFormat, label, i2 + 1, trackGroup, index, false));
                    i2++;
                }
            }
        }
        int intValue = i;
        this.audioTrackList = arrayList;
        String str3 = this.preferredAudioLang;
        if (str3 != null) {
            int i4;
            // "disabled" maps to the off entry; any other key is matched against each entry's
            // format in list order, starting with the off entry.
            if (str3.equals("disabled")) {
                i4 = 0;
            } else {
                Iterator it = this.audioTrackList.iterator();
                i4 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i4 = -1;
                        break;
                    } else if (MediaTypeParser.matchesTrackKey(((AudioTrack) it.next()).format, str3)) {
                        break;
                    } else {
                        i4++;
                    }
                }
            }
            // An unmatched key stays pending, so a later call with more tracks can still apply it.
            if (i4 != -1) {
                this.preferredAudioLang = null;
                selectTrack(1, i4, false);
                intValue = i4;
            }
        }
        this.audioIndex = intValue;
        // The selection is looked up with getOrNull on the chosen index and the new list.
        this.mutableAudioSelection.h(CollectionsKt.getOrNull(this.audioTrackList, intValue));

        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(new AudioTrack(null, null, -1, null, -1, true));
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : map.values()) {
            if (((TrackInfo) obj2).type == TrackType.SUBTITLE) {
                arrayList4.add(obj2);
            }
        }
        List sortedSubtitleInfos = CollectionsKt.sortedWith(arrayList4, new TrackComparator((byte) 12));
        a0 subtitleIterator = groups.listIterator(0);
        int i5 = 0;
        int i6 = 0;
        while (subtitleIterator.hasNext()) {
            h12 trackGroup2 = (h12) subtitleIterator.next();
            if (trackGroup2.b.c == 3) {
                int length = trackGroup2.a;
                for (int index = 0; index < length; index++) {
                    qa0 trackFormat = trackGroup2.b.d[index];
                    String formatId = trackFormat.a;
                    Number number = formatId != null ? StringsKt.toIntOrNull(formatId) : null;
                    TrackInfo trackInfo2;
                    String label;
                    if (number != null && (trackInfo2 = (TrackInfo) map.get(number.intValue())) != null) {
                        label = trackInfo2.label;
                    } else {
                        label = null;
                    }
                    if (label == null && i6 < sortedSubtitleInfos.size()) {
                        label = ((TrackInfo) sortedSubtitleInfos.get(i6)).label;
                    }
                    // The same walk as for audio, over groups whose type field is 3 and with the
                    // sorted subtitle entries from the cache.
                    if (trackGroup2.e[index]) {
                        i5 = arrayList3.size();
                    }
                    arrayList3.add(new AudioTrack(trackFormat, label, i6 + 1, trackGroup2, index, false));
                    i6++;
                }
            }
        }
        int intValue2 = i5;
        this.subtitleTrackList = arrayList3;
        String str5 = this.preferredSubtitleLang;
        if (str5 != null) {
            // "disabled" is applied through selectTrack with index 0 right away, which also
            // disables subtitles in the player's parameters.
            if (str5.equals("disabled")) {
                this.preferredSubtitleLang = null;
                selectTrack(3, 0, false);
                intValue2 = 0;
            } else {
                Iterator it2 = this.subtitleTrackList.iterator();
                int i8 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i8 = -1;
                        break;
                    } else if (MediaTypeParser.matchesTrackKey(((AudioTrack) it2.next()).format, str5)) {
                        break;
                    } else {
                        i8++;
                    }
                }
                if (i8 != -1) {
                    this.preferredSubtitleLang = null;
                    selectTrack(3, i8, false);
                    intValue2 = i8;
                }
            }
        }
        this.subtitleIndex = intValue2;
        this.mutableSubtitleSelection.h(CollectionsKt.getOrNull(this.subtitleTrackList, intValue2));

        ArrayList arrayList5 = new ArrayList();
        a0 videoIterator = groups.listIterator(0);
        while (videoIterator.hasNext()) {
            h12 trackGroup3 = (h12) videoIterator.next();
            if (trackGroup3.b.c == 2) {
                int i9 = trackGroup3.a;
                for (int i10 = 0; i10 < i9; i10++) {
                    qa0 videoFormat = trackGroup3.b.d[i10];
                    // Only tracks with positive width and height are offered; each is labelled by
                    // its height, so 1080 gives "1080p".
                    if (videoFormat.w > 0 && videoFormat.x > 0) {
                        arrayList5.add(new QualityOption(videoFormat.x + "p", videoFormat.w, videoFormat.x, videoFormat.k, trackGroup3, i10, false));
                    }
                }
            }
        }
        List sortedQualities = CollectionsKt.sortedWith(arrayList5, new TrackComparator((byte) 13));
        ArrayList arrayList6 = new ArrayList(sortedQualities);
        // Auto is inserted at position 0 after sorting, so it always leads the list.
        arrayList6.add(0, new QualityOption("Auto", 0, 0, 0, null, -1, true));
        this.mutableQualityOptions.h(arrayList6);
        Triple resolutionKey = this.pendingResolution;
        if (resolutionKey != null) {
            QualityOption match = null;
            // An exact match on width, height and bitrate is tried first.
            for (int index = 0; index < arrayList6.size(); index++) {
                QualityOption candidate = (QualityOption) arrayList6.get(index);
                if (!candidate.isAuto && new Triple(candidate.width, candidate.height, candidate.bitrate).equals(resolutionKey)) {
                    match = candidate;
                    break;
                }
            }
            if (match == null) {
                // If none is found, width and height alone are enough: pending 1920x1080 at
                // 5000000 still matches a 1920x1080 track at 4800000 after a reload.
                for (int index = 0; index < arrayList6.size(); index++) {
                    QualityOption candidate = (QualityOption) arrayList6.get(index);
                    if (!candidate.isAuto && candidate.width == ((Number) resolutionKey.getFirst()).intValue() && candidate.height == ((Number) resolutionKey.getSecond()).intValue()) {
                        match = candidate;
                        break;
                    }
                }
            }
            // Without any match, pendingResolution stays set for a later call.
            if (match != null) {
                this.pendingResolution = null;
                selectResolution(match);
            }
        }
        // Runs last so the picker types reflect the lists built above.
        updateTrackAvailability();
    }
}
