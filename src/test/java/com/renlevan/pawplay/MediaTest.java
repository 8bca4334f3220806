/*
 * The media reading the player rests on: an HLS stream over http whose segments are read through
 * the HLS cache as playback reaches them, an http MP4 read ahead into the disk cache, AES-128 HLS, the cache's segment matching rule, and a
 * DASH manifest; a master playlist reports the audio muxed into its variants.
 */
package com.renlevan.pawplay;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.renlevan.pawplay.ui.PlayerActivity;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppDataSource;
import unnamed.CacheFactory;
import unnamed.CacheSegmentDataSource;
import unnamed.DataSourceWrapper;
import unnamed.HlsCache;
import unnamed.HlsPrefetcher;
import unnamed.TransferSpec;
import unnamed.d70;
import unnamed.qa0;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private final List<String> log = new ArrayList<>();
    private HttpServer server;
    private ActivityController<PlayerActivity> current;

    @Before
    public void setUp() throws Exception {
        // AES-128 segments ask for AES/CBC/PKCS7Padding, which the device's provider has.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        server = PlayerScreenTest.serve(log);
    }

    @After
    public void tearDown() {
        if (current != null) current.pause().stop().destroy();
        server.stop(0);
    }

    @Test
    public void hlsReadsSegmentsThroughTheCacheAsPlaybackReachesThem() throws Exception {
        d70 p = play("media.m3u8");
        assertEquals(12000, p.f0());
        assertEquals(3, p.getPlaybackState());
        assertTrue(hasFormat(p, "video/avc"));
        assertEquals(1, gets("/seg0.ts"));
        assertEquals("not reached yet", 0, gets("/seg2.ts"));
        run(4);
        assertTrue(p.a0() > 4000);
        // seg1 read as playback reached it, and seg2 loaded into the cache behind it, once each
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hls-segments");
        waitUntil(() -> dir.listFiles().length == 3 && dir.listFiles(f -> f.length() == 37976).length == 3);
        assertEquals(1, gets("/seg1.ts"));
        assertEquals(1, gets("/seg2.ts"));
        // going back reads seg0 from the cache, not from the server
        p.seekTo(0, 0L, false);
        run(1.5);
        assertEquals(1, gets("/seg0.ts"));
        assertTrue(p.isPlaying());
    }

    @Test
    public void hlsMasterPlaylistReportsAudioMuxedIntoItsVariants() throws Exception {
        // two variants naming mp4a.40.2 in CODECS, no #EXT-X-MEDIA: the audio is in the segments
        d70 p = play("muxed.m3u8");
        assertEquals(3, p.getPlaybackState());
        assertTrue(PlayerScreenTest.text(current.get(), R.id.badge_audio).startsWith("#1"));
        assertEquals("audio/mp4a-latm", p.audioFormat.p);
    }

    @Test
    public void httpMp4IsReadAheadIntoTheDiskCacheWhilePlaying() throws Exception {
        d70 p = play("video_10s.mp4");
        assertEquals(10000, p.f0());
        run(1.5);
        assertTrue(p.isPlaying());
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "read-ahead");
        waitUntil(() -> dir.listFiles(f -> f.length() == 4782).length == 1);
        int fetched = gets("/video_10s.mp4");
        run(2);
        // going back reads the file from the disk cache, not from the server
        p.seekTo(0, 0L, false);
        run(1.5);
        assertEquals(fetched, gets("/video_10s.mp4"));
        assertTrue(p.isPlaying());
    }

    @Test
    public void aes128HlsIsDecryptedWithItsKey() throws Exception {
        d70 p = play("enc.m3u8");
        assertEquals(8000, p.f0());
        assertEquals(3, p.getPlaybackState());
        assertTrue("tracks found in the decrypted segment", hasFormat(p, "video/avc"));
        assertEquals(1, gets("/key.bin"));
    }

    @Test
    public void hlsCacheServesOnlyExactSegmentRequests() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "matching");
        HlsCache cache = new HlsCache(new HlsPrefetcher(dir));
        int[] opens = {0};
        CacheFactory origin = new CacheFactory() {
            @Override
            public AppDataSource createSource() {
                opens[0]++;
                return new DataSourceWrapper(RuntimeEnvironment.getApplication(), null);
            }
        };
        File file = PlayerScreenTest.media("seg1.ts");
        byte[] whole = Files.readAllBytes(file.toPath());
        Uri uri = Uri.fromFile(file);
        cache.addSegment(new TransferSpec(uri, 0L, -1L, 1, null), 0);
        assertArrayEquals(whole, read(cache, origin, uri, 0L, -1L));
        assertEquals(1, opens[0]);
        // the same request again comes from the cache
        assertArrayEquals(whole, read(cache, origin, uri, 0L, -1L));
        assertEquals(1, opens[0]);
        // a part of the segment is no match: it goes to the origin
        assertArrayEquals(Arrays.copyOfRange(whole, 188, 564), read(cache, origin, uri, 188L, 376L));
        assertEquals(2, opens[0]);
        // a byte-range segment is kept only from a 206 for its range; a whole-file answer is not
        cache.addSegment(new TransferSpec(uri, 188L, 376L, 1, null), 0);
        read(cache, origin, uri, 188L, 376L);
        assertArrayEquals(Arrays.copyOfRange(whole, 188, 564), read(cache, origin, uri, 188L, 376L));
        assertEquals(4, opens[0]);
    }

    @Test
    public void dashManifestPrepares() throws Exception {
        d70 p = play("manifest.mpd");
        assertEquals(90500, p.f0());
        assertEquals(3, p.getPlaybackState());
        assertTrue(hasFormat(p, "video/avc"));
    }

    // ---- helpers

    static byte[] read(HlsCache cache, CacheFactory origin, Uri uri, long position, long length) throws Exception {
        return HlsMediaSource.readAll(new CacheSegmentDataSource(cache, origin), uri, position, length);
    }

    d70 play(String name) throws Exception {
        Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/" + name);
        current = Robolectric.buildActivity(PlayerActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup();
        run(1.5);
        return PlayerScreenTest.player(current.get());
    }

    /** Runs the main looper for the given seconds of clock while background loads proceed. */
    static void run(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits up to 5 s of real time for background loads. */
    static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue("background loads finished", done.getAsBoolean());
    }

    int gets(String path) {
        synchronized (log) {
            return (int) log.stream().filter(l -> l.startsWith("GET " + path + "\n") || l.equals("GET " + path)).count();
        }
    }

    static boolean hasFormat(d70 p, String mime) {
        List<qa0> formats = p.itemFormats[p.index];
        return formats != null && formats.stream().anyMatch(f -> mime.equals(f.p));
    }
}
