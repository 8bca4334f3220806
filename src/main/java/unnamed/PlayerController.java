/*
 * Owns one media player at a time, along with its HTTP client, track selector, media session,
 * loudness effect and playback statistics, and can tear the player down and rebuild it while
 * keeping the playlist. initializePlayer builds the player from stored preferences and restores
 * any saved index, position, speed and track parameters. It then passes the playlist through
 * buildMediaSources, which resolves each item's MIME type and wraps its data source with per-item
 * headers, trackers and cache layers. releasePlayer undoes this: with saveState it copies the
 * player's position and settings into fields that the next initializePlayer reads, and with
 * clearState it also sends the statistics report, bumps playerGeneration and empties the caches
 * and callbacks. Preference changes reach a live player through applyTrackPreferences and
 * setPlaybackEnabled.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.accessibility.CaptioningManager;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.renlevan.pawplay.App;

import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PlayerController {

    /**
     * Track selection parameters that releasePlayer captures from the player when saveState is
     * true; initializePlayer applies them to the new player before the stored language preferences
     * are laid on top.
     */
    public f12 savedTrackParameters;
    public Function0 analyticsListener;
    public PlayerEventHandler playerReadyCallback;
    public PlayerEventHandler secondaryCallback;
    public PlayerEventHandler tertiaryCallback;
    /**
     * The live player; it is null before initializePlayer and after releasePlayer, so every method
     * that touches it checks for null first.
     */
    public d70 player;
    public sx0 mediaSession;
    /**
     * Statistics for the current session; reportPlaybackStats sets this to null after reading it,
     * so each instance is reported at most once.
     */
    public PlaybackStats playbackStats;
    public PlaybackDebugLogger positionTracker;
    /**
     * Counter whose g value is a running total; updateDroppedFrames adds only the part above
     * lastTransferredBytes to playbackStats.droppedFrames.
     */
    public nt transferCounter;
    /**
     * Baseline for transferCounter.g, reset to 0 whenever a different counter is installed.
     */
    public int lastTransferredBytes;
    public LoudnessEnhancer loudnessEnhancer;
    /**
     * Index and position that releasePlayer copies from the player when saveState is set, and that
     * the next initializePlayer passes to G0; a clearState release does not reset them.
     */
    public int savedWindowIndex;
    public long savedPosition;

    /**
     * Incremented on every full reset so old background tasks can detect staleness.
     */
    public volatile long playerGeneration;

    /**
     * Shared HTTP client, built lazily by buildMediaSources; releasePlayer sets it to null and
     * hands the old one to a background task.
     */
    public k61 httpClient;
    public cy trackSelector;
    public final Application application;
    public pd1 playerListener;
    public final Context context;
    public final PrefsHolder preferences;
    public final MediaCache mediaCache;
    public boolean playbackEnabled;
    /**
     * Playlist; it is replaced as a whole (reloadCurrentItem builds a new list) rather than
     * changed in place, and a clearState release sets it back to g30.m.
     */
    public List mediaItems;
    /**
     * Applied with f() when initializePlayer reloads the playlist; releasePlayer with saveState
     * copies it from l().
     */
    public boolean playWhenReady;
    public final ConcurrentHashMap mediaSourceCache;
    public final ArrayDeque pendingTasks;
    /**
     * One AtomicBoolean per media URI string, shared by every CacheGuard built for that URI until
     * a clearState release empties the map.
     */
    public final ConcurrentHashMap<String, AtomicBoolean> inFlightLoads;
    /**
     * Per-item header maps, matched to playlist items by index; an item beyond the end of this
     * list gets h30.m instead.
     */
    public List requestHeaders;
    public final Handler mainHandler;
    /**
     * Speed applied to each new player in initializePlayer, and used by shouldUseTunneling when
     * there is no player.
     */
    public volatile float playbackSpeed;
    /**
     * MIME types keyed by the parsed URL key (field h), or by the full URI string when parsing
     * fails; buildMediaSources reads it before the item's own MIME type, and a clearState release
     * empties it.
     */
    public final ConcurrentHashMap<String, String> mimeTypeCache;
    public final TrustManager[] trustManagers;
    public final SSLContext sslContext;
    public final byte loadErrorThreshold;
    /**
     * Configured once in the constructor and passed to every sw factory built here: the per-item
     * ones in buildMediaSources and the player's default one in initializePlayer.
     */
    public final rv bufferConfig;
    /**
     * A single policy instance, shared by every media source this controller builds.
     */
    public final LoadErrorPolicy loadErrorPolicy;

    /**
     * Throws NoSuchAlgorithmException only through SSLContext.getInstance; the player itself is
     * not created until initializePlayer.
     */
    public PlayerController(Application application, pd1 playerListener) throws NoSuchAlgorithmException {
        this.application = application;
        this.playerListener = playerListener;
        this.context = application.getApplicationContext();
        PrefsHolder.Companion companion = PrefsHolder.Companion;
        this.preferences = companion.getInstance(this.context);
        this.mediaCache = new MediaCache(this.context);
        // A new controller starts enabled and playing when ready, with speed 1.0 and with the
        // playlist and header list both set to the same g30.m instance.
        this.playbackEnabled = true;
        g30 emptyList = g30.m;
        this.mediaItems = emptyList;
        this.playWhenReady = true;
        this.mediaSourceCache = new ConcurrentHashMap<>();
        this.pendingTasks = new ArrayDeque<>();
        this.inFlightLoads = new ConcurrentHashMap<>();
        this.requestHeaders = emptyList;
        // Handler on the main looper; a clearState release drops all of its pending callbacks and
        // messages.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.playbackSpeed = 1.0F;
        this.mimeTypeCache = new ConcurrentHashMap<>();
        this.trustManagers = new TrustManager[]{new TrustAllManager()};
        this.sslContext = SSLContext.getInstance("TLS");
        this.loadErrorThreshold = 89;
        rv extractorsFactory = new rv();
        // n is written under the object's own lock; the same value, 89, is kept in
        // loadErrorThreshold and later handed to tv for HLS sources.
        synchronized (extractorsFactory) {
            extractorsFactory.n = 89;
        }
        extractorsFactory.i();
        extractorsFactory.h();
        extractorsFactory.e();
        extractorsFactory.d();
        this.bufferConfig = extractorsFactory;
        this.loadErrorPolicy = new LoadErrorPolicy((byte) 4);
    }

    /**
     * Returns the language codes of the device's locale list in preference order, keeping
     * duplicates and skipping null entries; below API level 24 the list holds only
     * Locale.getDefault(). For example, the locales en-US, fr-FR and en-GB give ["en", "fr",
     * "en"].
     */
    public static String[] getDeviceLanguages() {
        rr0 deviceLocales = rr0.b;
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList list = p6.d();
            deviceLocales = new rr0(new vr0(list));
        } else {
            deviceLocales = rr0.a(Locale.getDefault());
        }
        tr0 deviceList = deviceLocales.a;
        List<String> languages = new ArrayList<>();
        int count = deviceList.size();
        for (int i = 0; i < count; i++) {
            Locale locale = deviceList.get(i);
            if (locale != null) {
                String lang = locale.getLanguage();
                if (lang != null) {
                    languages.add(lang);
                }
            }
        }
        return languages.toArray(new String[0]);
    }

    /**
     * Classifies a stream by its MIME type first, then by an "rtsp" URI scheme, then by a "video/"
     * MIME prefix, and falls back to UNKNOWN; a null config yields UNKNOWN.
     */
    public static StreamType getStreamType(mw0 config) {
        String mimeType = config != null ? config.b : null;
        if (mimeType != null) {
            // The case labels are the String.hashCode values of the three MIME strings; the equals
            // call rules out other strings that share a hash, and a miss falls through to the
            // checks below.
            switch (mimeType.hashCode()) {
                case -979127466: {
                    if (mimeType.equals("application/x-mpegURL")) return StreamType.HLS;
                    break;
                }
                case -156749520: {
                    if (mimeType.equals("application/vnd.ms-sstr+xml")) return StreamType.SMOOTH_STREAMING;
                    break;
                }
                case 64194685: {
                    if (mimeType.equals("application/dash+xml")) return StreamType.DASH;
                    break;
                }
            }
        }

        // URI scheme fallback
        String scheme = (config != null && config.a != null) ? config.a.getScheme() : null;
        // A null config or URI gives a null scheme here, which cannot match "rtsp".
        if (nn0.b(scheme, "rtsp")) {
            return StreamType.RTSP;
        }

        // Local file fallback
        if (config != null && config.b != null && StringsKt.startsWith(config.b, "video/", false)) {
            // Reached only when the MIME type is not one of the three streaming types above, so
            // "video/mp4" ends here as FILE while "application/x-mpegURL" never does.
            return StreamType.FILE;
        }

        return StreamType.UNKNOWN;
    }

    /**
     * Rebuilds the playlist at the current item, optionally overriding its MIME type.
     * Bits of defaultsMask mark arguments left at their defaults.
     */
    public static void reloadCurrentItem(PlayerController controller, String mimeType, boolean fromStart,
            int defaultsMask) {
        // Bit 1 of defaultsMask discards mimeType and bit 2 forces fromStart to false, so a mask
        // of 3 reloads the current item with no MIME override, at the position from a0().
        if ((defaultsMask & 1) != 0) {
            mimeType = null;
        }
        int index = 0;
        if ((defaultsMask & 2) != 0) {
            fromStart = false;
        }
        // Nothing happens when there is no player or when Y() falls outside mediaItems, so an
        // empty playlist is left untouched.
        d70 exoPlayer = controller.player;
        if (exoPlayer != null) {
            int currentIndex = exoPlayer.Y();
            if (currentIndex >= 0 && currentIndex < controller.mediaItems.size()) {
                // A new list is built instead of editing mediaItems in place; only the entry at
                // currentIndex gets the new MIME type through its builder, and the rest are copied
                // as they are.
                if (mimeType != null) {
                    Iterable items = controller.mediaItems;
                    ArrayList updated = new ArrayList<>(wl.V(items));
                    for (Object o : items) {
                        int nextIndex = index + 1;
                        // index counts up from 0, so this only fires after an int overflow past
                        // Integer.MAX_VALUE items.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        sw0 item = (sw0) o;
                        if (index == currentIndex) {
                            ew0 itemBuilder = item.a();
                            itemBuilder.c = mimeType;
                            item = itemBuilder.a();
                        }
                        updated.add(item);
                        index = nextIndex;
                    }
                    controller.mediaItems = updated;
                }
                // Long.MIN_VALUE + 1 is the value Media3 uses for an unset time, so fromStart asks
                // G0 for the item's default start instead of the position from a0().
                long position = fromStart ? -9223372036854775807L : exoPlayer.a0();
                // The play state is read before the sources are rebuilt and restored with f()
                // after G0, so a reload neither starts nor pauses playback.
                boolean wasPlaying = exoPlayer.l();
                // Every item's source is rebuilt, not only the current one, because G0 receives
                // the whole list.
                ArrayList sources = controller.buildMediaSources(controller.mediaItems);
                exoPlayer.R0();
                exoPlayer.G0(sources, currentIndex, position, false);
                exoPlayer.f(wasPlaying);
                exoPlayer.b();
            }
        }
    }

    /**
     * Builds a media source for each item, creating the shared HTTP client on first use.
     */
    public final ArrayList buildMediaSources(List items) {
        try {
            // The client is created once and reused by every later call until releasePlayer clears
            // httpClient.
            k61 client = this.httpClient;
            if (client == null) {
                // The generation is captured when the client is built and passed to
                // ContentTypeInterceptor, together with the set of URL keys.
                final long genAtBuild = playerGeneration;
                // The URL keys come from mediaItems, not from the items argument; only items whose
                // URI parses contribute a key, and duplicates collapse in the set.
                Iterable currentItems = mediaItems;
                ArrayList urlKeyList = new ArrayList<>();
                for (sw0 item : (Iterable<sw0>) currentItems) {
                    String urlKey = null;
                    mw0 config = item.b;
                    if (config != null) {
                        Uri uri = config.a;
                        if (uri != null) {
                            String url = uri.toString();
                            if (url != null) {
                                wj0 parsed = null;
                                // A URI that the URL builder rejects throws
                                // IllegalArgumentException and simply contributes no key.
                                try {
                                    vj0 urlBuilder = new vj0();
                                    urlBuilder.c(null, url);
                                    parsed = urlBuilder.a();
                                } catch (IllegalArgumentException ignored) {
                                }
                                urlKey = parsed != null ? parsed.h : null;
                            }
                        }
                    }
                    if (urlKey != null) {
                        urlKeyList.add(urlKey);
                    }
                }
                Set urlKeys = CollectionsKt.toSet(urlKeyList);
                final j61 httpClientBuilder = new j61();
                httpClientBuilder.x = za2.b(20L);
                httpClientBuilder.y = za2.b(30L);
                httpClientBuilder.z = za2.b(20L);
                httpClientBuilder.i = true;
                httpClientBuilder.j = true;
                httpClientBuilder.f = true;
                // The interceptor is added to the builder's c list, so requests made through this
                // client pass through it.
                final ContentTypeInterceptor contentTypeInterceptor = new ContentTypeInterceptor(genAtBuild, this, urlKeys);
                httpClientBuilder.c.add(contentTypeInterceptor);
                final SharedPreferences prefs = (SharedPreferences) this.preferences.p;
                if (prefs.getBoolean("unverified_video_tls", false)) {
                    // Opt-in setting: accept any certificate and host name for video requests.
                    SSLContext tlsContext = this.sslContext;
                    tlsContext.init(null, this.trustManagers, new SecureRandom());
                    SSLSocketFactory socketFactory = tlsContext.getSocketFactory();
                    X509TrustManager tm = (X509TrustManager) this.trustManagers[0];
                    if (!socketFactory.equals(httpClientBuilder.p) || !tm.equals(httpClientBuilder.q)) {
                        httpClientBuilder.C = null;
                    }
                    httpClientBuilder.p = socketFactory;
                    httpClientBuilder.v = t81.a.c(tm);
                    httpClientBuilder.q = tm;
                    TrustAllHostnameVerifier verifier = new TrustAllHostnameVerifier();
                    if (verifier != httpClientBuilder.t) {
                        httpClientBuilder.C = null;
                    }
                    httpClientBuilder.t = verifier;
                }
                client = new k61(httpClientBuilder);
                this.httpClient = client;
            }
            // Sources are built in the order of items, one per item, so the result lines up by
            // index with items and with requestHeaders.
            ArrayList sources = new ArrayList<>(wl.V(items));
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                sw0 item = (sw0) next;
                mw0 config = item.b;
                if (config != null) {
                    Uri uri = config.a;
                    if (uri != null) {
                        String url = uri.toString();
                        wj0 parsed = null;
                        try {
                            vj0 urlBuilder = new vj0();
                            urlBuilder.c(null, url);
                            parsed = urlBuilder.a();
                        } catch (IllegalArgumentException ignored) {
                        }
                        // The cache key is the parsed URL key when the URI parses and the full URI
                        // string otherwise; for URIs that parse, this is the same key the
                        // interceptor's set holds.
                        String mimeType = mimeTypeCache.get(parsed != null ? parsed.h : uri.toString());
                        if (mimeType == null) {
                            mw0 itemConfig = item.b;
                            if (itemConfig != null) {
                                mimeType = itemConfig.b;
                            } else {
                                mimeType = null;
                            }
                            // The extension guess runs only when neither the cache nor the item
                            // supplies a MIME type; "video/mp2t" is the starting value, and it is
                            // kept for the ts, mts and m2ts cases, whose branches only break.
                            if (mimeType == null) {
                                mimeType = "video/mp2t";
                                String scheme = uri.getScheme();
                                String lowerScheme;
                                if (scheme != null) {
                                    lowerScheme = scheme.toLowerCase(Locale.ROOT);
                                } else {
                                    lowerScheme = null;
                                }
                                // A null path gives a null MIME type even for an rtsp URI, because
                                // the scheme check sits inside this branch.
                                String path = uri.getPath();
                                if (path != null) {
                                    // The rtsp and rtcp schemes, compared after lower-casing with
                                    // Locale.ROOT, map to "application/x-rtsp" whatever the path
                                    // is.
                                    if (CollectionsKt.contains(ArraysKt.asList(new String[]{"rtsp", "rtcp"}), lowerScheme)) {
                                        mimeType = "application/x-rtsp";
                                    } else {
                                        // The extension is whatever follows the last dot anywhere
                                        // in the path, lower-cased. "/movies/Clip.MKV" gives "mkv"
                                        // and so "video/x-matroska"; "/a.b/c" gives "b/c", which
                                        // matches no case; "/clip." and "/clip" give no extension
                                        // and a null MIME type.
                                        int dot = StringsKt.lastIndexOf(path, '.', StringsKt.getLastIndex(path), false);
                                        String extension;
                                        if (dot != -1 && dot < path.length() - 1) {
                                            extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
                                        } else {
                                            extension = null;
                                        }
                                        if (extension != null) {
                                            switch (extension) {
                                                case "mvhevc":
                                                    mimeType = "video/mv-hevc";
                                                    break;
                                                case "dv":
                                                    mimeType = "video/dolby-vision";
                                                    break;
                                                case "ps":
                                                    mimeType = "video/mp2p";
                                                    break;
                                                case "ts":
                                                    break;
                                                case "3gp":
                                                    mimeType = "video/3gpp";
                                                    break;
                                                case "av1":
                                                    mimeType = "video/av01";
                                                    break;
                                                case "avc":
                                                    mimeType = "video/avc";
                                                    break;
                                                case "avi":
                                                    mimeType = "video/x-msvideo";
                                                    break;
                                                case "flv":
                                                    mimeType = "video/x-flv";
                                                    break;
                                                case "ism":
                                                    mimeType = "application/vnd.ms-sstr+xml";
                                                    break;
                                                case "m4v":
                                                    mimeType = "video/mp4";
                                                    break;
                                                case "mkv":
                                                    mimeType = "video/x-matroska";
                                                    break;
                                                case "mp4":
                                                    mimeType = "video/mp4";
                                                    break;
                                                case "mpd":
                                                    mimeType = "application/dash+xml";
                                                    break;
                                                case "mpg":
                                                    mimeType = "video/mpeg";
                                                    break;
                                                case "mts":
                                                    break;
                                                case "ogg":
                                                    mimeType = "video/ogg";
                                                    break;
                                                case "ogv":
                                                    mimeType = "video/ogg";
                                                    break;
                                                case "vp8":
                                                    mimeType = "video/x-vnd.on2.vp8";
                                                    break;
                                                case "vp9":
                                                    mimeType = "video/x-vnd.on2.vp9";
                                                    break;
                                                case "wmv":
                                                    mimeType = "video/wvc1";
                                                    break;
                                                case "3gpp":
                                                    mimeType = "video/3gpp";
                                                    break;
                                                case "divx":
                                                    mimeType = "video/divx";
                                                    break;
                                                case "dovi":
                                                    mimeType = "video/dolby-vision";
                                                    break;
                                                case "h264":
                                                    mimeType = "video/avc";
                                                    break;
                                                case "h265":
                                                    mimeType = "video/hevc";
                                                    break;
                                                case "hevc":
                                                    mimeType = "video/hevc";
                                                    break;
                                                case "isml":
                                                    mimeType = "application/vnd.ms-sstr+xml";
                                                    break;
                                                case "m2ts":
                                                    break;
                                                case "m3u8":
                                                    mimeType = "application/x-mpegURL";
                                                    break;
                                                case "mp2p":
                                                    mimeType = "video/mp2p";
                                                    break;
                                                case "mp42":
                                                    mimeType = "video/mp42";
                                                    break;
                                                case "mp43":
                                                    mimeType = "video/mp43";
                                                    break;
                                                case "mp4v":
                                                    mimeType = "video/mp4";
                                                    break;
                                                case "mpeg":
                                                    mimeType = "video/mpeg";
                                                    break;
                                                case "mpg2":
                                                    mimeType = "video/mpeg2";
                                                    break;
                                                case "webm":
                                                    mimeType = "video/webm";
                                                    break;
                                                case "mjpeg":
                                                    mimeType = "video/mjpeg";
                                                    break;
                                                case "mpeg2":
                                                    mimeType = "video/mpeg2";
                                                    break;
                                                case "mpeg4":
                                                    mimeType = "video/mp4";
                                                    break;
                                                case "matroska":
                                                    mimeType = "application/x-matroska";
                                                    break;
                                                // An unknown extension yields null, which is stored
                                                // on the item below and sends it to the non-HLS
                                                // branch.
                                                default:
                                                    mimeType = null;
                                                    break;
                                            }
                                        } else {
                                            mimeType = null;
                                        }
                                    }
                                } else {
                                    mimeType = null;
                                }
                            }
                        }
                        // The item is rebuilt with the resolved MIME type, which may be null, and
                        // rawItem is used from here on.
                        ew0 itemBuilder = item.a();
                        itemBuilder.c = mimeType;
                        sw0 rawItem = itemBuilder.a();
                        // HLS, DASH and SmoothStreaming sources skip the caching wrappers below.
                        boolean isSegmentedStream = nn0.b(mimeType, "application/x-mpegURL")
                                || nn0.b(mimeType, "application/dash+xml")
                                || nn0.b(mimeType, "application/vnd.ms-sstr+xml");
                        mw0 rawConfig = rawItem.b;
                        StreamTransferTracker tracker;
                        if (rawConfig != null) {
                            tracker = rawConfig.h;
                        } else {
                            tracker = null;
                        }
                        // A tracker only counts when TrackerUtils.isActive accepts it; otherwise
                        // the item is handled as if it had none.
                        if (!TrackerUtils.isActive(tracker)) {
                            tracker = null;
                        }
                        k61 itemClient;
                        // Items with an active tracker get their own client, derived from the
                        // shared one, with an AdapterCallback in field e, so the callback is set
                        // only on that per-item client.
                        if (tracker != null) {
                            j61 clientBuilder = client.b();
                            clientBuilder.e = new AdapterCallback(tracker, (byte) 0);
                            itemClient = new k61(clientBuilder);
                        } else {
                            itemClient = client;
                        }
                        List builtHeaders = this.requestHeaders;
                        // Headers pair with items by position; an index past the end of
                        // requestHeaders, as when the list is still empty, gets h30.m.
                        Map headerMap = (Map) (index >= 0 && index < builtHeaders.size() ? builtHeaders.get(index) : h30.m);
                        // The fixed string in field p and the header map are set on a PrefsHolder
                        // that wraps the per-item client; that holder is then wrapped, with the
                        // application context, into the data source factory used below.
                        PrefsHolder httpFactory = new PrefsHolder(itemClient);
                        httpFactory.p = "PawPlay/1.2.4-pawplay.40 (1040)";
                        httpFactory.n0(headerMap);
                        PrefsHolder dataSourceFactory = new PrefsHolder(this.context, httpFactory);
                        // medSource starts as the plain data source factory and may be wrapped
                        // twice below, first by PrefetchSource and then by CacheGuard.
                        rs medSource = dataSourceFactory;
                        mw0 sourceConfig = rawItem.b;
                        StreamTransferTracker selectedTracker;
                        if (sourceConfig != null) {
                            selectedTracker = sourceConfig.h;
                        } else {
                            selectedTracker = null;
                        }
                        if (!TrackerUtils.isActive(selectedTracker)) {
                            selectedTracker = null;
                        }
                        if (selectedTracker != null) {
                            dataSourceFactory.o = selectedTracker;
                        }
                        if (sourceConfig != null) {
                            Uri targetUri = sourceConfig.a;
                            // The caching layers apply only to non-segmented items that have a
                            // URI.
                            if (targetUri != null && !isSegmentedStream) {
                                MediaCache mediaCacheObj = this.mediaCache;
                                CacheGuard guardWrapper = new CacheGuard(itemClient, headerMap, selectedTracker);
                                mw0 cacheConfig = rawItem.b;
                                // Prefetching needs an http or https scheme, no value in field c
                                // and a tracker in field h; unlike selectedTracker, h is used here
                                // without the isActive check.
                                if (cacheConfig != null && (CollectionsKt.contains(ArraysKt.toSet(new String[]{"http", "https"}), cacheConfig.a.getScheme())
                                        && cacheConfig.c == null && cacheConfig.h != null)) {
                                    medSource = new PrefetchSource(mediaCacheObj, medSource, cacheConfig, guardWrapper);
                                }
                                // The generation is read at this point and stored in the reporter,
                                // which ties it to this build of the source.
                                long genId = this.playerGeneration;
                                ConcurrentHashMap<String, AtomicBoolean> loads = this.inFlightLoads;
                                String loadKey = targetUri.toString();
                                // get followed by putIfAbsent makes concurrent builders for the
                                // same URI end up with the same flag, because whichever insert
                                // loses adopts the winner's instance.
                                AtomicBoolean loadFlag = loads.get(loadKey);
                                if (loadFlag == null) {
                                    loadFlag = new AtomicBoolean();
                                    AtomicBoolean existing = loads.putIfAbsent(loadKey, loadFlag);
                                    if (existing != null) {
                                        loadFlag = existing;
                                    }
                                }
                                ReportRecord reporter = new ReportRecord(this, genId, targetUri, (byte) 3);
                                // CacheGuard wraps the source built so far, with or without
                                // PrefetchSource, so it always sits outermost.
                                medSource = new CacheGuard(medSource, targetUri, loadFlag, reporter);
                            }
                        }
                        pe finalSource;
                        // HLS items use their own factory; every other type, including a null MIME
                        // type, goes through the sw factory in the else branch.
                        if (nn0.b(mimeType, "application/x-mpegURL")) {
                            List allHeaders = this.requestHeaders;
                            Map safeHeaders = (Map) (index >= 0 && index < allHeaders.size() ? allHeaders.get(index) : h30.m);
                            // The HLS guard uses tracker, the value from the first isActive check,
                            // and reads the headers for this index from requestHeaders again.
                            CacheGuard hlsGuard = new CacheGuard(itemClient, safeHeaders, tracker);
                            MediaCache mediaCacheObj = this.mediaCache;
                            mw0 hlsConfig = rawItem.b;
                            HlsPrefetchSource prefetchSource;
                            StreamTransferTracker hlsTracker;
                            // An HLS prefetch source needs a tracker, an http or https scheme and
                            // no value in field c; the tracker is not checked with isActive here.
                            if (hlsConfig != null && (hlsTracker = hlsConfig.h) != null
                                    && CollectionsKt.contains(ArraysKt.toSet(new String[]{"http", "https"}), hlsConfig.a.getScheme()) && hlsConfig.c == null) {
                                // Under the cache's lock, an HLS prefetcher that is already bound
                                // to this same tracker is invalidated before a new
                                // HlsPrefetchSource is created for it.
                                synchronized (mediaCacheObj) {
                                    if (mediaCacheObj.activeTracker == hlsTracker) {
                                        HlsPrefetcher hlsCache = mediaCacheObj.hlsPrefetcher;
                                        if (hlsCache != null) {
                                            hlsCache.invalidate();
                                        }
                                    }
                                }
                                prefetchSource = new HlsPrefetchSource(mediaCacheObj, hlsTracker, medSource, hlsGuard);
                            } else {
                                prefetchSource = null;
                            }
                            HlsMediaSource.Factory hlsFactory;
                            if (prefetchSource == null) {
                                hlsFactory = new HlsMediaSource.Factory(medSource);
                            } else {
                                hlsFactory = new HlsMediaSource.Factory(prefetchSource);
                                // With a prefetch source present, it serves both as the data
                                // source factory and as the factory's f field; otherwise f is left
                                // as the factory sets it.
                                hlsFactory.f = prefetchSource;
                            }
                            hlsFactory.b = new tv(loadErrorThreshold, false);
                            LoadErrorPolicy loadPolicy = loadErrorPolicy;
                            v22.q(loadPolicy,
                                    "MediaSource.Factory#setLoadErrorHandlingPolicy no longer handles null by instantiating a new DefaultLoadErrorHandlingPolicy. Explicitly construct and pass an instance in order to retain the old behavior.");
                            hlsFactory.j = loadPolicy;
                            finalSource = hlsFactory.e(rawItem);
                        } else {
                            sw sourceFactory = new sw(this.context, bufferConfig);
                            sourceFactory.b = medSource;
                            f7 factoryWrapper = (f7) sourceFactory.d;
                            // Installing a different data source factory clears f7's two maps, so
                            // nothing built for the old factory is reused; passing the same
                            // factory leaves them intact.
                            if (medSource != (rs) factoryWrapper.d) {
                                factoryWrapper.d = medSource;
                                ((HashMap) factoryWrapper.b).clear();
                                ((HashMap) factoryWrapper.c).clear();
                            }
                            // Both branches receive the same loadErrorPolicy instance.
                            sourceFactory.g(loadErrorPolicy);
                            finalSource = sourceFactory.e(rawItem);
                        }
                        sources.add(finalSource);
                        index = nextIndex;
                        continue;
                    }
                }
                // Reached for an item that has no config or no URI; if f50.j returns, the method
                // returns null rather than a partial list.
                f50.j("A media URI is required");
                return null;
            }
            return sources;
        } catch (Throwable t) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow; the
            // throw statement itself is never reached, because sneakyThrow always throws.
            throw sneakyThrow(t);
        }
    }

    /**
     * Adds the growth of transferCounter.g since the last call to playbackStats.droppedFrames.
     * With a baseline of 7 and g at 10 it adds 3; if g has fallen to 2 it adds 0, and in both
     * cases the baseline moves to g.
     */
    public final void updateDroppedFrames() {
        final nt counter = this.transferCounter;
        if (counter == null) {
            return;
        }
        // Synchronizes with the decoder's counter updates before reading them.
        synchronized (counter) {
        }
        final int droppedTotal = counter.g;
        PlaybackStats stats = playbackStats;
        if (stats != null) {
            int delta = droppedTotal - this.lastTransferredBytes;
            int newlyDropped = delta < 0 ? 0 : delta;
            stats.droppedFrames += (long) newlyDropped;
        }
        // The baseline is updated even when playbackStats is null, so frames dropped while no
        // stats exist are never counted later.
        this.lastTransferredBytes = droppedTotal;
    }

    /**
     * Builds a key=value report of the session and hands it to the app's reporter. Nothing is sent
     * when there are no stats, when the context is not the App or has no app scope, or when the
     * session never started and saw no errors and no first frame.
     */
    public final void reportPlaybackStats(PlaybackOutcome outcome) {
        PlaybackStats stats = playbackStats;
        if (stats != null) {
            // The dropped-frame count is brought up to date before the stats are detached, and
            // clearing the field makes a repeat call do nothing.
            updateDroppedFrames();
            playbackStats = null;
            final long now = SystemClock.elapsedRealtime();
            CacheStats cacheStats = mediaCache.cacheStats;
            CacheTotals totals;
            if (cacheStats != null) {
                // The cache totals are read once from the live counters; when there is no
                // cacheStats, both totals are 0.
                totals = new CacheTotals(cacheStats.bytesWritten.get(), cacheStats.bytesRead.get());
            } else {
                totals = new CacheTotals(0L, 0L);
            }
            // setState is called with the report timestamp before any stats field is read.
            stats.setState(LoadState.WAITING, now);
            String reportBody;
            if (!stats.started && stats.loadErrors == 0 && stats.playerErrors == 0 && stats.firstFrameMs == null) {
                reportBody = null;
            } else {
                // A session that reached the end is reported as completed unless the caller passed
                // FAILED; for example, CLOSED with reachedEnd true becomes COMPLETED, while FAILED
                // stays FAILED.
                PlaybackOutcome resolvedOutcome = stats.reachedEnd && outcome != PlaybackOutcome.FAILED
                        ? PlaybackOutcome.COMPLETED : outcome;
                Locale locale = Locale.ROOT;
                // Each line has the form "key=value", with enum names in lower case and null
                // values written as "unknown" or "unavailable"; the last line has no trailing
                // newline.
                StringBuilder sb = new StringBuilder("schema=1\n");
                sb.append("outcome=".concat(resolvedOutcome.name().toLowerCase(locale))).append('\n');
                sb.append("input=".concat(stats.inputType.name().toLowerCase(locale))).append('\n');
                sb.append("stream=".concat(stats.streamType.name().toLowerCase(locale))).append('\n');
                sb.append("live=" + stats.live).append('\n');
                Object videoBitrate = stats.videoBitrateBps;
                sb.append("video_bitrate_bps=" + String.valueOf(videoBitrate == null ? "unknown" : videoBitrate)).append('\n');
                Integer audioBitrate = stats.audioBitrateBps;
                sb.append("audio_bitrate_bps=" + String.valueOf(audioBitrate != null ? (Object) audioBitrate : "unknown")).append('\n');
                Object firstFrame = stats.firstFrameMs;
                sb.append("first_frame_ms=" + String.valueOf(firstFrame == null ? "unavailable" : firstFrame)).append('\n');
                Object firstPlay = stats.firstPlayMs;
                sb.append("first_play_ms=" + String.valueOf(firstPlay == null ? "unavailable" : firstPlay)).append('\n');
                long sessionMs = now - stats.startTimeMs;
                // The elapsed time is clamped to 0, so a start time later than now reports
                // session_ms=0.
                sb.append("session_ms=" + (sessionMs >= 0L ? sessionMs : 0L)).append('\n');
                sb.append("played_ms=" + stats.playedMs).append('\n');
                sb.append("rebuffer_count=" + stats.rebufferCount).append('\n');
                sb.append("rebuffer_ms=" + stats.rebufferMs).append('\n');
                sb.append("longest_rebuffer_ms=" + stats.longestRebufferMs).append('\n');
                Object minBuffer = stats.minBufferAtRebufferMs;
                sb.append("min_buffer_at_rebuffer_ms=" + String.valueOf(minBuffer == null ? "unavailable" : minBuffer)).append('\n');
                sb.append("load_errors=" + stats.loadErrors).append('\n');
                sb.append("load_errors_while_rebuffering=" + stats.loadErrorsWhileRebuffering).append('\n');
                Object firstErrorBuffer = stats.bufferAtFirstLoadErrorMs;
                sb.append("buffer_at_first_load_error_ms=" + String.valueOf(firstErrorBuffer == null ? "unavailable" : firstErrorBuffer)).append('\n');
                sb.append("loads_recovered=" + stats.loadsRecovered).append('\n');
                Object httpStatus = stats.lastHttpStatus;
                sb.append("last_http_status=" + String.valueOf(httpStatus == null ? "unavailable" : httpStatus)).append('\n');
                sb.append("player_errors=" + stats.playerErrors).append('\n');
                Integer errorCode = stats.lastPlayerErrorCode;
                sb.append("last_player_error_code=" + String.valueOf(errorCode != null ? (Object) errorCode : "unavailable")).append('\n');
                sb.append("recovery_attempts=" + stats.recoveryAttempts).append('\n');
                sb.append("recoveries_ready=" + stats.recoveriesReady).append('\n');
                sb.append("recovery_to_ready_ms=" + stats.recoveryToReadyMs).append('\n');
                sb.append("codec_errors=" + stats.codecErrors).append('\n');
                sb.append("dropped_frames=" + stats.droppedFrames).append('\n');
                sb.append("cache_written_bytes=" + totals.written).append('\n');
                sb.append("cache_read_bytes=" + totals.read);
                reportBody = sb.toString();
            }
            if (reportBody != null) {
                Context applicationContext = this.context.getApplicationContext();
                App app = applicationContext instanceof App ? (App) applicationContext : null;
                if (app != null) {
                    ErrorReporter appScope = app.getAppScope();
                    if (appScope != null) {
                        StatsReportTask task = new StatsReportTask(appScope, reportBody, (byte) 0);
                        // The report task is launched with ua2.c on the app scope's save scope, so
                        // this method does not wait for it.
                        ua2.c(appScope.getSaveScope(), null, new SuspendTask(task, appScope, null, (byte) 1), 3);
                    }
                }
            }
        }
    }

    /**
     * Replaces the loudness effect for the given audio session. The old effect is released first;
     * a new LoudnessEnhancer is created only when the stored gain is positive, and a gain of 0 or
     * less leaves the field null.
     */
    public final void setupLoudnessEnhancer(final int sessionId) {
        App app = null;
        try {
            final AudioEffect previous = this.loudnessEnhancer;
            if (previous != null) {
                previous.release();
            }
            final int gainDb = this.preferences.getLoudnessGain();
            if (gainDb > 0) {
                (this.loudnessEnhancer = new LoudnessEnhancer(sessionId)).setTargetGain(gainDb);
                final AudioEffect enhancer = this.loudnessEnhancer;
                if (enhancer != null) {
                    enhancer.setEnabled(true);
                }
                return;
            }
            this.loudnessEnhancer = null;
        } catch (Exception ex) {
            // A failure is sent to the app's reporter under "Audio.loudnessEnhancer" when the
            // context is the App with an app scope, and its stack trace is printed either way.
            Context applicationContext = this.context.getApplicationContext();
            if (applicationContext instanceof App) {
                app = (App) applicationContext;
            }
            if (app != null) {
                ErrorReporter appScope = app.getAppScope();
                if (appScope != null) {
                    appScope.submitReport("Audio.loudnessEnhancer", "", ex);
                }
            }
            ex.printStackTrace();
        }
    }

    /**
     * Creates a fresh player from the stored preferences; an existing player is first released
     * with its state saved, so its index, position, speed and track parameters carry over to the
     * new one.
     */
    public final void initializePlayer() {
        if (this.player != null) {
            releasePlayer(false, true);
        }
        // With "map_dv_to_hevc" on, a MultiTypeCallback bound to this controller selects codecs;
        // otherwise ev0.h is used.
        ev0 codecSelector = ((SharedPreferences) this.preferences.p).getBoolean("map_dv_to_hevc", false)
                ? new MultiTypeCallback(this, (byte) 29) : ev0.h;
        cy selector = new cy(this.context);
        wx selectorParams = selector.e;
        vx paramsBuilder = new vx(selectorParams);
        paramsBuilder.R = true;
        // Called before this.player is set, so during a rebuild the speed comes from
        // playbackSpeed, not from a player.
        paramsBuilder.P = shouldUseTunneling();
        paramsBuilder.O = true;
        paramsBuilder.Q = true;
        // An empty value picks the o() default, "device" uses the device's languages in order, and
        // any other value is passed to n() as a single language.
        String preferredAudio = ((SharedPreferences) this.preferences.p).getString("pref_audio_lang", "");
        if (preferredAudio == null) {
            preferredAudio = "";
        }
        if (preferredAudio.equals("")) {
            paramsBuilder.o();
        } else if (preferredAudio.equals("device")) {
            String[] lang = getDeviceLanguages();
            paramsBuilder.o(Arrays.copyOf(lang, lang.length));
        } else {
            paramsBuilder.n(preferredAudio);
        }
        Object captioningService = this.context.getSystemService("captioning");
        App app = null;
        CaptioningManager captioningManager;
        if (captioningService instanceof CaptioningManager) {
            captioningManager = (CaptioningManager) captioningService;
        } else {
            captioningManager = null;
        }
        // When captions are turned off in system settings, or the captioning service is missing,
        // field C is set to 1.
        if (captioningManager == null || !captioningManager.isEnabled()) {
            paramsBuilder.C = 1;
        }
        String preferredSub = ((SharedPreferences) this.preferences.p).getString("pref_sub_lang", "");
        if (preferredSub == null) {
            preferredSub = "";
        }
        // The order matters: "device" first tries the system caption locale as a language tag and
        // falls back to the device languages only when that locale is null; an empty value uses
        // q(), and anything else is passed to p() as one language.
        if (preferredSub.equals("device") && (captioningManager != null ? captioningManager.getLocale() : null) != null) {
            Locale captionLocale = captioningManager.getLocale();
            paramsBuilder.p(captionLocale != null ? captionLocale.toLanguageTag() : null);
        } else if (preferredSub.equals("")) {
            paramsBuilder.q();
        } else if (preferredSub.equals("device")) {
            String[] lang = getDeviceLanguages();
            paramsBuilder.q(Arrays.copyOf(lang, lang.length));
        } else {
            paramsBuilder.p(preferredSub);
        }
        selector.n(new wx(paramsBuilder));
        // The selector is kept so that applyTrackPreferences can update its tunneling flag later.
        trackSelector = selector;
        FrameTimingState frameTiming = new FrameTimingState();
        // The timing markers start at -1, except lastPresentationTime, which starts at
        // Long.MIN_VALUE.
        frameTiming.firstFrameTime = -1L;
        frameTiming.lastFrameTime = -1L;
        frameTiming.lastRenderTime = -1L;
        frameTiming.lastPresentationTime = Long.MIN_VALUE;
        frameTiming.lastReleaseTime = -1L;
        frameTiming.lastVsyncTime = -1L;
        PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(codecSelector, this, frameTiming, this.context);
        // "decoder_priority" defaults to 1 when no value is stored.
        renderersFactory.decoderPriority = ((SharedPreferences) this.preferences.p).getInt("decoder_priority", 1);
        renderersFactory.fallbackEnabled = true;
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService("activity");
        // The buffer target below is memoryClass / 4 passed through gt.g with 16 and 64, or 16 on
        // a low-RAM device, then shifted left by 20; a low-RAM device, for example, gets 16 << 20
        // = 16,777,216 bytes.
        int memoryClass = activityManager.getMemoryClass();
        // Target buffer size in bytes (MiB shifted by 20 bits).
        int targetBufferBytes = (activityManager.isLowRamDevice() ? 16 : gt.g(memoryClass / 4, 16, 64)) << 20;
        bl allocator = new bl((byte) 2);
        // This load control, which holds targetBufferBytes, goes both to the player builder and to
        // PlaybackDebugLogger.
        x81 loadControl = new x81(allocator, 15000, 15000, 750, 750, 2500, 2500, targetBufferBytes, false);
        m60 playerBuilder = new m60(this.context, renderersFactory);
        // Each v22.v check runs while playerBuilder.m is still false; m becomes true only after
        // the last component is assigned, just before d70 is constructed.
        v22.v(!playerBuilder.m);
        playerBuilder.d = new rw(selector, (byte) 2);
        v22.v(!playerBuilder.m);
        playerBuilder.e = new rw(loadControl, (byte) 1);
        sw mediaSourceFactory = new sw(this.context, bufferConfig);
        v22.v(!playerBuilder.m);
        playerBuilder.c = new rw(mediaSourceFactory, (byte) 3);
        v22.v(!playerBuilder.m);
        playerBuilder.m = true;
        d70 exoPlayer = new d70(playerBuilder);
        ReportScheduler recoveryHandler = new ReportScheduler(exoPlayer, (byte) 19);
        EventSequence controllerAction = new EventSequence(this, (byte) 8);
        PlaybackDebugLogger tracker = new PlaybackDebugLogger(exoPlayer, mediaCache, loadControl, frameTiming,
                recoveryHandler, controllerAction);
        positionTracker = tracker;
        // The tracker starts with foreground equal to playbackEnabled, and a disabled controller
        // clears displaySwitching, the same rule setPlaybackEnabled applies.
        if (!(tracker.foreground = playbackEnabled)) {
            tracker.displaySwitching = false;
        }
        // The tracker's state is computed once here, before the tracker is added to the analytics
        // collector's listener set f.
        tracker.updatePlaybackState(SystemClock.elapsedRealtime());
        ou analytics = exoPlayer.s;
        analytics.f.a(tracker);
        // The frame listener shares frameTiming with the renderers factory and the tracker; it is
        // stored in h0 and also sent as a message of type 7 to the component from exoPlayer.x.
        FrameMetadataListener frameListener = new FrameMetadataListener(frameTiming);
        exoPlayer.R0();
        exoPlayer.h0 = frameListener;
        mc1 message = exoPlayer.O(exoPlayer.x);
        message.d(7);
        message.c(frameListener);
        message.b();
        exoPlayer.F0(new oa(3, 0, 1, 1, 0, false, true), true);
        // Skip silence is switched on here only when it is stored as enabled;
        // applyTrackPreferences later sets it to the stored value either way.
        if (this.preferences.isSkipSilenceEnabled()) {
            exoPlayer.I0(true);
        }
        exoPlayer.R0();
        if (!exoPlayer.l0) {
            exoPlayer.y.N(true);
        }
        exoPlayer.R0();
        // Both values are set to 15000, and m.e is called with 16 or 17 only when the stored value
        // actually changes.
        if (exoPlayer.o0 != 15000L) {
            exoPlayer.o0 = 15000;
            exoPlayer.m.e(16, new s60((byte) 1));
        }
        exoPlayer.R0();
        if (exoPlayer.p0 != 15000L) {
            exoPlayer.p0 = 15000;
            exoPlayer.m.e(17, new s60((byte) 2));
        }
        PlaybackStateListener stateListener = new PlaybackStateListener(this, tracker);
        exoPlayer.m.a(stateListener);
        // A nonzero P() sets up loudness here; applyTrackPreferences below repeats this with the
        // same id, which releases the first effect.
        if (exoPlayer.P() != 0) {
            setupLoudnessEnhancer(exoPlayer.P());
        }
        pd1 listener = this.playerListener;
        if (listener != null) {
            exoPlayer.m.a(listener);
        }
        // A failed media session creation is reported under "MediaSession.create" and printed, and
        // player setup continues without a session.
        try {
            Object sessionCompanion = mx0.k;
            mediaSession = new mx0(this.application, exoPlayer).a();
        } catch (Exception e) {
            Context applicationContext = this.context.getApplicationContext();
            if (applicationContext instanceof App) {
                app = (App) applicationContext;
            }
            if (app != null) {
                ErrorReporter appScope = app.getAppScope();
                if (appScope != null) {
                    appScope.submitReport("MediaSession.create", "", e);
                }
            }
            e.printStackTrace();
        }
        PlaybackLogListener analyticsTracker = new PlaybackLogListener(this, exoPlayer);
        ou analyticsCollector = exoPlayer.s;
        analyticsCollector.f.a(analyticsTracker);
        // player is assigned before applyTrackPreferences runs, because that method does nothing
        // while this.player is null.
        this.player = exoPlayer;
        f12 savedParams = savedTrackParameters;
        if (savedParams != null) {
            // The saved parameters are applied before applyTrackPreferences, which then overrides
            // their language choices with the stored preferences.
            exoPlayer.A(savedParams.a().c().b());
        }
        exoPlayer.d(this.playbackSpeed);
        applyTrackPreferences();
        // With an empty playlist the player is left without media; otherwise the sources are
        // rebuilt, playWhenReady is set, and the saved index and position are passed to G0.
        if (!mediaItems.isEmpty()) {
            ArrayList sources = buildMediaSources(mediaItems);
            int windowIndex = this.savedWindowIndex;
            long position = this.savedPosition;
            exoPlayer.R0();
            exoPlayer.f(playWhenReady);
            exoPlayer.G0(sources, windowIndex, position, false);
            exoPlayer.b();
        }
        // The ready callback runs last, once the player holds its media and settings.
        PlayerEventHandler readyCallback = playerReadyCallback;
        if (readyCallback != null) {
            readyCallback.invoke(exoPlayer);
        }
    }

    /**
     * With clearState, the session ends: stats are reported, caches and callbacks are dropped and
     * playerGeneration is bumped; with false, the session is kept for a later initializePlayer.
     * saveState copies the index, position, play state, speed and track parameters from the player
     * before it is released.
     */
    public final void releasePlayer(boolean clearState, boolean saveState) {
        PlaybackDebugLogger tracker = positionTracker;
        if (tracker != null) {
            // The tracker logs "player_released", marks itself released and cancels its pending
            // update runnable before it is dropped.
            tracker.scheduleTimelineLog("player_released");
            tracker.released = true;
            tracker.handler.removeCallbacks(tracker.updateRunnable);
        }
        positionTracker = null;
        // Flushes dropped frames from the current counter into the stats and then detaches the
        // counter, before the stats are reported or suspended below.
        setTransferListener(null);
        if (clearState) {
            d70 current = this.player;
            // A player in state 4 counts as COMPLETED; any other state, or no player at all,
            // counts as CLOSED.
            reportPlaybackStats(current != null && current.p() == 4 ? PlaybackOutcome.COMPLETED : PlaybackOutcome.CLOSED);
            this.mediaCache.setActiveTracker(null);
        } else {
            // Without clearState, the stats stay attached and are marked suspended, so the session
            // continues on the next player.
            PlaybackStats stats = this.playbackStats;
            if (stats != null) {
                long now = SystemClock.elapsedRealtime();
                stats.suspended = true;
                stats.setState(LoadState.WAITING, now);
            }
        }
        sx0 session = this.mediaSession;
        if (session != null) {
            try {
                synchronized (sx0.c) {
                    // The session is removed from sx0.d under the sx0.c lock and then released
                    // through p(); any exception is ignored so that the rest of the release still
                    // runs.
                    sx0.d.remove(session.a.i);
                }
                session.a.p();
            } catch (Exception ignored) {
            }
        }
        this.mediaSession = null;
        d70 exoPlayer = this.player;
        if (exoPlayer != null) {
            // These fields are read back by the next initializePlayer.
            if (saveState) {
                savedWindowIndex = exoPlayer.Y();
                this.savedPosition = exoPlayer.a0();
                playWhenReady = exoPlayer.l();
                this.playbackSpeed = exoPlayer.i0().a;
                savedTrackParameters = exoPlayer.m0();
            }
            // The controller's listener is removed before teardown, so it receives no events from
            // the release steps.
            pd1 listener = this.playerListener;
            if (listener != null) {
                exoPlayer.x0(listener);
            }
            c71.C("ExoPlayerImpl",
                    "Release " + Integer.toHexString(System.identityHashCode(exoPlayer)) + " [AndroidXMedia3/1.11.1] [" + t42.a
                    + "] [" + tw0.b() + "]");
            exoPlayer.R0();
            exoPlayer.y.N(false);
            exoPlayer.z.b(false);
            exoPlayer.A.a(false);
            PrefsHolder deviceIdHolder = exoPlayer.E;
            if (deviceIdHolder != null && Build.VERSION.SDK_INT >= 34) {
                Context listenerContext = (Context) ((WeakReference) deviceIdHolder.n).get();
                if (listenerContext != null) {
                    listenerContext.unregisterDeviceIdChangeListener((b70) deviceIdHolder.o);
                }
            }
            dl0 listenerHolder = exoPlayer.D;
            ((jy1) listenerHolder.f).f();
            ((d70) listenerHolder.a).x0((pd1) listenerHolder.b);
            n70 internalPlayer = exoPlayer.l;
            boolean releasedInTime;
            // If S is not yet set and internalPlayer's u thread is alive, S is set, message 7 is
            // sent with a yn condition, and c(500L) on that condition decides releasedInTime; a
            // dead thread counts as released.
            if (!internalPlayer.S && internalPlayer.u.getThread().isAlive()) {
                internalPlayer.S = true;
                yn releaseCondition = new yn(0);
                internalPlayer.s.c(7, releaseCondition).b();
                releasedInTime = releaseCondition.c(500L);
            } else {
                releasedInTime = true;
            }
            // When releasedInTime is false, m.e is called with event 10.
            if (!releasedInTime) {
                exoPlayer.m.e(10, new s60((byte) 0));
            }
            exoPlayer.m.d();
            exoPlayer.j.f();
            yu bandwidthMeter = exoPlayer.u;
            ou analytics = exoPlayer.s;
            // Entries in the bandwidth meter's list whose b is this player's analytics collector
            // are flagged through c and removed; the copy-on-write list allows removal while
            // iterating.
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) bandwidthMeter.c.m;
            for (xd entry : (CopyOnWriteArrayList<xd>) listeners) {
                if (entry.b == analytics) {
                    entry.c = true;
                    listeners.remove(entry);
                }
            }
            d91 playbackInfo = exoPlayer.s0;
            if (playbackInfo.p) {
                playbackInfo = playbackInfo.a();
                exoPlayer.s0 = playbackInfo;
            }
            d91 idleInfo = d70.s0(playbackInfo, 1);
            exoPlayer.s0 = idleInfo;
            d91 resetInfo = idleInfo.c(idleInfo.b);
            exoPlayer.s0 = resetInfo;
            resetInfo.q = resetInfo.s;
            exoPlayer.s0.r = 0L;
            ou analyticsCollector = exoPlayer.s;
            jy1 analyticsHandler = analyticsCollector.h;
            analyticsHandler.e(new e3(analyticsCollector, (byte) 10));
            // After A0, the surface W, if any, is released and cleared so that it is not kept past
            // this player.
            exoPlayer.A0();
            Surface surface = exoPlayer.W;
            if (surface != null) {
                surface.release();
                exoPlayer.W = null;
            }
            exoPlayer.g0 = tr.d;
            exoPlayer.l0 = true;
            if (!exoPlayer.s0.a.p()) {
                d91 info = exoPlayer.s0;
                boolean periodFound = info.a.b(info.b.a) != -1;
                Locale locale = Locale.US;
                d91 currentInfo = exoPlayer.s0;
                v22.u(String.format(locale, "periodUid %s not found in timeline %s with size %d", currentInfo.b.a,
                        currentInfo.a.getClass().getName(), Integer.valueOf(exoPlayer.s0.a.o())), periodFound);
            }
        }
        // The client is detached first and then passed to an nz task launched with ua2.t, so the
        // next buildMediaSources call builds a new one.
        k61 client = this.httpClient;
        this.httpClient = null;
        if (client != null) {
            yw ioDispatcher = uz.a;
            ua2.t(ag.b(bw.o), null, new nz(client, null, (byte) 4), 3);
        }
        // The loudness effect is released and cleared whether or not there was a player.
        AudioEffect enhancer = this.loudnessEnhancer;
        if (enhancer != null) {
            enhancer.release();
        }
        this.loudnessEnhancer = null;
        this.player = null;
        trackSelector = null;
        if (clearState) {
            // Only a clearState release bumps the generation; the main handler's queue and all
            // per-playlist caches are emptied along with it, so nothing from the old playlist is
            // reused.
            playerGeneration += 1L;
            mainHandler.removeCallbacksAndMessages(null);
            mediaSourceCache.clear();
            this.pendingTasks.clear();
            inFlightLoads.clear();
            mimeTypeCache.clear();
            // The playlist and the header list are both set to the g30.m instance, as in the
            // constructor.
            mediaItems = this.requestHeaders = g30.m;
            // All callbacks are dropped as well, so they must be set again before the next
            // initializePlayer.
            this.playerListener = null;
            analyticsListener = null;
            playerReadyCallback = null;
            secondaryCallback = null;
            tertiaryCallback = null;
        }
    }

    /**
     * Installing a different counter first flushes the old one into the stats, then resets the
     * baseline to 0, and the final call reads the new counter; a new counter already at 5, for
     * example, adds 5 dropped frames. Passing the same counter only flushes.
     */
    public final void setTransferListener(final nt listener) {
        if (listener != this.transferCounter) {
            this.updateDroppedFrames();
            this.transferCounter = listener;
            this.lastTransferredBytes = 0;
        }
        this.updateDroppedFrames();
    }

    /**
     * Propagates the enabled flag to the cache and both of its prefetchers under the cache's lock,
     * then to the position tracker, which drops displaySwitching when disabled, as
     * initializePlayer does.
     */
    public final void setPlaybackEnabled(boolean playback) {
        this.playbackEnabled = playback;
        final MediaCache cache = this.mediaCache;
        synchronized (cache) {
            cache.enabled = playback;
            SegmentPrefetcher prefetcher = cache.prefetcher;
            if (prefetcher != null) {
                prefetcher.setEnabled(playback);
            }
            HlsPrefetcher hlsPrefetcher = cache.hlsPrefetcher;
            if (hlsPrefetcher != null) {
                hlsPrefetcher.setEnabled(playback);
            }
        }

        PlaybackDebugLogger tracker = positionTracker;
        if (tracker != null) {
            tracker.foreground = playback;
            if (!playback) {
                tracker.displaySwitching = false;
            }
            tracker.updatePlaybackState(SystemClock.elapsedRealtime());
        }
    }

    /**
     * Tunneling is used only when the preference is on, audio is not Bluetooth, skip silence is
     * off, the loudness gain is exactly 0 and the speed is exactly 1.0; a gain of 3 or a speed of
     * 1.25, for example, turns it off.
     */
    public final boolean shouldUseTunneling() {
        final boolean tunnelingPref = ((SharedPreferences) this.preferences.p).getBoolean("tunneling_enabled", false);
        final boolean isBluetooth = this.preferences.isBluetoothAudio();
        final boolean skipSilence = this.preferences.isSkipSilenceEnabled();
        final int loudnessGain = this.preferences.getLoudnessGain();
        final d70 exoPlayer = this.player;
        j91 parameters;
        float speed;
        // The speed comes from a live player's i0() parameters and falls back to playbackSpeed
        // when there is no player or the parameters are null.
        if (exoPlayer != null && (parameters = exoPlayer.i0()) != null) {
            speed = parameters.a;
        } else {
            speed = this.playbackSpeed;
        }
        return tunnelingPref && !isBluetooth && !skipSilence && loudnessGain == 0 && speed == 1.0f;
    }

    /**
     * Pushes the stored language, skip-silence, tunneling and loudness settings to a live player;
     * it does nothing when player is null.
     */
    public final void applyTrackPreferences() {
        final d70 exoPlayer = this.player;
        if (exoPlayer != null) {
            final PrefsHolder prefs = this.preferences;
            String preferredAudio = ((SharedPreferences) prefs.p).getString("pref_audio_lang", "");
            if (preferredAudio == null) {
                preferredAudio = "";
            }
            String preferredSub = ((SharedPreferences) prefs.p).getString("pref_sub_lang", "");
            if (preferredSub == null) {
                preferredSub = "";
            }
            final wx currentParams = (wx) exoPlayer.m0();
            final vx paramsBuilder = new vx(currentParams);
            // Here an empty value sets an empty array through i() or k(), and "device" for
            // subtitles uses the device languages without the caption-locale check that
            // initializePlayer makes.
            if (preferredAudio.equals("")) {
                paramsBuilder.i(new String[0]);
            } else if (preferredAudio.equals("device")) {
                final String[] lang = getDeviceLanguages();
                paramsBuilder.i(Arrays.copyOf(lang, lang.length));
            } else {
                paramsBuilder.h(preferredAudio);
            }
            if (preferredSub.equals("")) {
                paramsBuilder.k(new String[0]);
            } else if (preferredSub.equals("device")) {
                final String[] lang = getDeviceLanguages();
                paramsBuilder.k(Arrays.copyOf(lang, lang.length));
            } else {
                paramsBuilder.j(preferredSub);
            }
            // The new parameters start from the player's current ones, so other settings in them,
            // including saved ones restored by initializePlayer, are kept.
            exoPlayer.A(new wx(paramsBuilder));
            exoPlayer.I0(prefs.isSkipSilenceEnabled());

            // The tunneling flag is recomputed on the selector's own parameters, built from
            // selector.e separately from the player update above, since speed, gain or skip
            // silence may have changed.
            final cy selector = this.trackSelector;
            if (selector != null) {
                final wx selectorParams = selector.e;
                final vx baseParamsBuilder = new vx(selectorParams);
                baseParamsBuilder.P = this.shouldUseTunneling();
                selector.n(new wx(baseParamsBuilder));
            }

            // The loudness effect is recreated when P() is nonzero, which also picks up a changed
            // gain.
            if (exoPlayer.P() != 0) {
                this.setupLoudnessEnhancer(exoPlayer.P());
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
