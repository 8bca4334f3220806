// Stand-in for the HLS media source, written from its callers.
// prepare() fetches the item's playlist through a CacheSegmentDataSource, parses it (variants with
// bandwidth, resolution, frame rate and codecs, audio/subtitle renditions, then the first media
// playlist's segments, byte ranges, AES-128 keys and end marker), makes the segments known to the
// HLS cache (numbered in a FixedSegmentList) and reads the first segment through it (decrypting it
// when keyed) to find the tracks of a playlist without variants, or the audio muxed into variants
// that have no audio rendition. It returns the duration in µs, or unknown for a live playlist.
// load() reads each later segment as playback reaches it.
package androidx.media3.exoplayer.hls;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import unnamed.CacheFactory;
import unnamed.CacheGuard;
import unnamed.CacheSegmentDataSource;
import unnamed.DataSource;
import unnamed.DataSourceWrapper;
import unnamed.DecryptingDataSource;
import unnamed.FixedSegmentList;
import unnamed.HlsCache;
import unnamed.HlsPrefetchSource;
import unnamed.HlsPrefetcher;
import unnamed.IdGenerator;
import unnamed.LoadErrorPolicy;
import unnamed.ParserException;
import unnamed.TransferSpec;
import unnamed.gh0;
import unnamed.jg1;
import unnamed.UpstreamSource;
import unnamed.pa0;
import unnamed.pe;
import unnamed.qa0;
import unnamed.rs;
import unnamed.rv;
import unnamed.sw0;
import unnamed.tv;
import unnamed.vh0;

/**
 * This stub reads playlists and segments synchronously on the calling thread and returns formats
 * itself; media3's HlsMediaSource loads them asynchronously through a playlist tracker and media
 * periods whose extractors deliver samples to renderers.
 */
public final class HlsMediaSource implements pe {
    public static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    public final sw0 mediaItem;
    public final HlsCache cache;
    public final CacheFactory factory;
    // The playlist's variants, known once prepare has read it.
    public gh0 manifest;
    // The media playlist's segments, and the number of the segment read last.
    public FixedSegmentList segments;
    public long lastRead = -1;

    public HlsMediaSource(sw0 mediaItem, HlsCache cache, CacheFactory factory) {
        this.mediaItem = mediaItem;
        this.cache = cache;
        this.factory = factory;
    }

    @Override
    public final sw0 getMediaItem() {
        return mediaItem;
    }

    @Override
    public final Object getManifest() {
        return manifest;
    }

    public final String fetch(Uri uri) throws IOException {
        return new String(readAll(new CacheSegmentDataSource(cache, factory), uri, 0L, -1L), StandardCharsets.UTF_8);
    }

    public static byte[] readAll(DataSource source, Uri uri, long position, long length) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            source.open(new TransferSpec(uri, position, length, 1, null));
            byte[] buffer = new byte[16384];
            int n;
            while ((n = source.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            source.close();
        }
        return out.toByteArray();
    }

    public static byte[] readAll(UpstreamSource source, Uri uri, long position, long length) throws IOException {
        return readAll(DataSourceWrapper.wrap(source), uri, position, length);
    }

    public static Map attributes(String line) {
        HashMap map = new HashMap();
        Matcher m = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (m.find()) {
            String value = m.group(2);
            if (value.startsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            map.put(m.group(1), value);
        }
        return map;
    }

    public static String mimeOfCodec(String codec) {
        String c = codec.trim();
        if (c.startsWith("avc")) return "video/avc";
        if (c.startsWith("hvc") || c.startsWith("hev")) return "video/hevc";
        if (c.startsWith("dvh") || c.startsWith("dva")) return "video/dolby-vision";
        if (c.startsWith("av01")) return "video/av01";
        if (c.startsWith("vp09")) return "video/x-vnd.on2.vp9";
        if (c.startsWith("mp4a")) return "audio/mp4a-latm";
        if (c.startsWith("ac-3")) return "audio/ac3";
        if (c.startsWith("ec-3")) return "audio/eac3";
        if (c.startsWith("opus")) return "audio/opus";
        if (c.startsWith("fLaC") || c.startsWith("flac")) return "audio/flac";
        if (c.startsWith("stpp")) return "application/ttml+xml";
        if (c.startsWith("wvtt")) return "text/vtt";
        return null;
    }

    @Override
    public final long prepare(List<qa0> formats) throws IOException {
        Uri uri = mediaItem.b.a;
        String text = fetch(uri);
        if (!text.trim().startsWith("#EXTM3U")) {
            throw ParserException.of("Input does not start with the #EXTM3U header.", null);
        }
        String[] lines = text.split("\r?\n");
        Uri mediaUri = null;
        ArrayList variants = new ArrayList();
        boolean muxedAudio = false;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                Map attrs = attributes(line);
                String variantUri = null;
                for (int j = i + 1; j < lines.length && variantUri == null; j++) {
                    if (!lines[j].trim().isEmpty() && !lines[j].trim().startsWith("#")) {
                        variantUri = lines[j].trim();
                    }
                }
                if (variantUri == null) {
                    continue;
                }
                pa0 b = new pa0();
                b.id = String.valueOf(formats.size());
                b.containerMimeType = "application/x-mpegURL";
                b.bitrate = attrs.containsKey("BANDWIDTH") ? Integer.parseInt((String) attrs.get("BANDWIDTH")) : -1;
                String codecs = (String) attrs.get("CODECS");
                b.codecs = codecs;
                b.sampleMimeType = "video/avc";
                if (codecs != null) {
                    String video = null;
                    String any = null;
                    for (String codec : codecs.split(",")) {
                        String mime = mimeOfCodec(codec);
                        if (mime != null && mime.startsWith("video/")) {
                            video = mime;
                        }
                        muxedAudio |= mime != null && mime.startsWith("audio/");
                        if (any == null) {
                            any = mime;
                        }
                    }
                    b.sampleMimeType = video != null ? video : any;
                }
                String resolution = (String) attrs.get("RESOLUTION");
                if (resolution != null && resolution.contains("x")) {
                    b.width = Integer.parseInt(resolution.substring(0, resolution.indexOf('x')));
                    b.height = Integer.parseInt(resolution.substring(resolution.indexOf('x') + 1));
                }
                if (attrs.containsKey("FRAME-RATE")) {
                    b.a(Float.parseFloat((String) attrs.get("FRAME-RATE")));
                }
                qa0 format = new qa0(b);
                formats.add(format);
                variants.add(new vh0(format));
                // Only the first variant's media playlist is read; media3 loads the other variants
                // too and switches between them during playback.
                if (mediaUri == null) {
                    mediaUri = resolve(uri, variantUri);
                }
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                Map attrs = attributes(line);
                String type = (String) attrs.get("TYPE");
                // Renditions only become formats: their URI playlists are never fetched, audio
                // always gets audio/mp4a-latm whatever the variants' codecs say, and
                // CLOSED-CAPTIONS entries are dropped; media3 loads rendition playlists, derives
                // the audio type from the codecs and exposes closed captions.
                if ("AUDIO".equals(type) || "SUBTITLES".equals(type)) {
                    pa0 b = new pa0();
                    b.id = (String) attrs.get("GROUP-ID") + ":" + attrs.get("NAME");
                    b.label = (String) attrs.get("NAME");
                    b.language = (String) attrs.get("LANGUAGE");
                    b.containerMimeType = "application/x-mpegURL";
                    b.sampleMimeType = "AUDIO".equals(type) ? "audio/mp4a-latm" : "text/vtt";
                    formats.add(new qa0(b));
                }
            }
        }
        boolean hasVariants = !formats.isEmpty();
        manifest = new gh0(variants);
        if (mediaUri != null) {
            uri = mediaUri;
            text = fetch(uri);
            lines = text.split("\r?\n");
        }
        long durationUs = readMediaPlaylist(uri, lines, formats, hasVariants);
        if (muxedAudio && formats.stream().noneMatch(f -> f.trackType() == 1) && segments.getSegmentCount(-9223372036854775807L) > 0) {
            ArrayList<qa0> muxed = new ArrayList<>();
            readFirstSegment(muxed);
            for (qa0 format : muxed) {
                if (format.trackType() == 1) {
                    formats.add(format);
                }
            }
        }
        return durationUs;
    }

    public final long readMediaPlaylist(Uri playlistUri, String[] lines, List<qa0> formats, boolean hasVariants) throws IOException {
        long durationUs = 0;
        boolean ended = false;
        long nextOffset = 0;
        HashMap keys = new HashMap();
        byte[] key = null;
        String ivText = null;
        long sequence = 0;
        long targetUs = 0;
        long segmentUs = 0;
        long segmentLength = -1;
        long segmentOffset = 0;
        boolean byteRange = false;
        jg1 init = null;
        ArrayList list = new ArrayList();
        for (String raw : lines) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                segmentUs = (long) (Double.parseDouble(comma >= 0 ? value.substring(0, comma) : value) * 1000000.0);
            } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                targetUs = Long.parseLong(line.substring(22).trim()) * 1000000L;
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                sequence = Long.parseLong(line.substring(22).trim());
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            } else if (line.startsWith("#EXT-X-BYTERANGE:")) {
                String value = line.substring(17);
                int at = value.indexOf('@');
                segmentLength = Long.parseLong(at >= 0 ? value.substring(0, at) : value);
                segmentOffset = at >= 0 ? Long.parseLong(value.substring(at + 1)) : nextOffset;
                byteRange = true;
            } else if (line.startsWith("#EXT-X-MAP:") && init == null) {
                init = new jg1(new TransferSpec(resolve(playlistUri, (String) attributes(line).get("URI")), 0L, -1L, 1, null), 0L, 0L, null, null);
            } else if (line.startsWith("#EXT-X-KEY:")) {
                Map attrs = attributes(line);
                key = null;
                ivText = null;
                if ("AES-128".equals(attrs.get("METHOD"))) {
                    Uri keyUri = resolve(playlistUri, (String) attrs.get("URI"));
                    key = (byte[]) keys.get(keyUri);
                    if (key == null) {
                        key = readAll(new CacheSegmentDataSource(cache, factory), keyUri, 0L, -1L);
                        keys.put(keyUri, key);
                    }
                    ivText = (String) attrs.get("IV");
                } else if (!"NONE".equals(attrs.get("METHOD"))) {
                    throw ParserException.of("Unsupported HLS encryption " + attrs.get("METHOD"), null);
                }
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                Uri segmentUri = resolve(playlistUri, line);
                TransferSpec spec = new TransferSpec(segmentUri, byteRange ? segmentOffset : 0L, byteRange ? segmentLength : -1L, 1, null);
                cache.addSegment(spec, 0);
                list.add(new jg1(spec, durationUs, segmentUs, key, key != null ? iv(ivText, sequence + list.size()) : null));
                durationUs += segmentUs;
                nextOffset = byteRange ? segmentOffset + segmentLength : 0;
                byteRange = false;
            }
        }
        // Segments are numbered from the media sequence; every one is known to the cache before
        // the first is read, so the cache can read ahead.
        segments = new FixedSegmentList(init, 1000000L, 0L, sequence, targetUs, null, 0L, list, 0L, 0L);
        if (!list.isEmpty() && !hasVariants) {
            readFirstSegment(formats);
        }
        return ended ? durationUs : -9223372036854775807L;
    }

    // The explicit IV, or the segment's media sequence number as a 16-byte big-endian value.
    public static byte[] iv(String ivText, long number) {
        byte[] iv = new byte[16];
        if (ivText != null) {
            String hex = ivText.startsWith("0x") || ivText.startsWith("0X") ? ivText.substring(2) : ivText;
            byte[] parsed = new java.math.BigInteger(hex, 16).toByteArray();
            System.arraycopy(parsed, Math.max(0, parsed.length - 16), iv, Math.max(0, 16 - parsed.length), Math.min(16, parsed.length));
        } else {
            for (int i = 0; i < 8; i++) {
                iv[15 - i] = (byte) (number >>> (8 * i));
            }
        }
        return iv;
    }

    public final void readFirstSegment(List<qa0> formats) throws IOException {
        // A fragmented MP4 stream's tracks come only from a byte search for the moov type in the
        // init segment; media3 parses the boxes with its fragmented MP4 extractor.
        if (segments.a != null) {
            byte[] init = readSegment(segments.a);
            int moov = indexOf(init, "moov");
            if (moov >= 4) {
                new rv().readMoov(java.util.Arrays.copyOfRange(init, moov + 4, init.length), formats);
            }
            return;
        }
        readTransportStream(readSegment(segments.getSegment(null, segments.d)), formats);
        lastRead = segments.d;
    }

    // Reads one segment through the HLS cache, decrypting it when it is keyed.
    public final byte[] readSegment(jg1 segment) throws IOException {
        TransferSpec spec = segment.spec;
        CacheSegmentDataSource source = new CacheSegmentDataSource(cache, factory);
        if (segment.key != null) {
            return readAll(new DecryptingDataSource(DataSourceWrapper.wrap(source), segment.key, segment.iv), spec.uri, spec.position, spec.length);
        }
        return readAll(source, spec.uri, spec.position, spec.length);
    }

    // As playback reaches a segment, it is read through the cache (the cache then loads the next).
    @Override
    public final void load(long positionUs) throws IOException {
        // Segment bytes read here are dropped once they have passed through the cache, so no
        // samples reach a renderer; in media3, loaded chunks feed extractors.
        FixedSegmentList list = segments;
        if (list == null) {
            return;
        }
        long count = list.getSegmentCount(-9223372036854775807L);
        long number = -1;
        for (long n = list.d; n < list.d + count && list.getSegment(null, n).startUs <= positionUs; n++) {
            number = n;
        }
        if (number >= 0 && number != lastRead) {
            readSegment(list.getSegment(null, number));
            lastRead = number;
        }
    }

    public static int indexOf(byte[] data, String type) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i + 4 <= data.length; i++) {
            if (data[i] == t[0] && data[i + 1] == t[1] && data[i + 2] == t[2] && data[i + 3] == t[3]) {
                return i;
            }
        }
        return -1;
    }

    // Finds the program map of an MPEG transport stream and adds a format per elementary stream.
    public static void readTransportStream(byte[] data, List<qa0> formats) throws IOException {
        // Only the first program map section is read, from the single packet that starts it, and
        // only the stream types listed below give formats; media3's TsExtractor assembles sections
        // across packets and keeps reading the stream.
        int pmtPid = -1;
        int program = 0;
        for (int p = 0; p + 188 <= data.length; p += 188) {
            if (data[p] != 0x47) {
                throw ParserException.of("Segment is not an MPEG transport stream", null);
            }
            int pid = (data[p + 1] & 0x1F) << 8 | data[p + 2] & 0xFF;
            boolean start = (data[p + 1] & 0x40) != 0;
            int offset = p + 4;
            if ((data[p + 3] & 0x20) != 0) {
                offset += 1 + (data[p + 4] & 0xFF);
            }
            if (!start || offset >= p + 188) {
                continue;
            }
            offset += 1 + (data[offset] & 0xFF);
            if (pid == 0 && pmtPid < 0) {
                program = (data[offset + 8] & 0xFF) << 8 | data[offset + 9] & 0xFF;
                pmtPid = (data[offset + 10] & 0x1F) << 8 | data[offset + 11] & 0xFF;
            } else if (pid == pmtPid) {
                int sectionLength = (data[offset + 1] & 0x0F) << 8 | data[offset + 2] & 0xFF;
                int end = Math.min(offset + 3 + sectionLength - 4, p + 188);
                int programInfo = (data[offset + 10] & 0x0F) << 8 | data[offset + 11] & 0xFF;
                int i = offset + 12 + programInfo;
                while (i + 5 <= end) {
                    int streamType = data[i] & 0xFF;
                    int esPid = (data[i + 1] & 0x1F) << 8 | data[i + 2] & 0xFF;
                    int infoLength = (data[i + 3] & 0x0F) << 8 | data[i + 4] & 0xFF;
                    String mime;
                    switch (streamType) {
                        case 0x1B: mime = "video/avc"; break;
                        case 0x24: mime = "video/hevc"; break;
                        case 0x02: mime = "video/mpeg2"; break;
                        case 0x0F:
                        case 0x11: mime = "audio/mp4a-latm"; break;
                        case 0x03:
                        case 0x04: mime = "audio/mpeg"; break;
                        case 0x81: mime = "audio/ac3"; break;
                        case 0x87: mime = "audio/eac3"; break;
                        case 0x15: mime = "application/id3"; break;
                        default: mime = null; break;
                    }
                    if (mime != null) {
                        pa0 b = new pa0();
                        IdGenerator ids = new IdGenerator(program, esPid, 8192);
                        ids.generateNewId();
                        b.id = ids.formattedId;
                        b.containerMimeType = "video/mp2t";
                        b.sampleMimeType = mime;
                        formats.add(new qa0(b));
                    }
                    i += 5 + infoLength;
                }
                return;
            }
        }
        throw ParserException.of("No program map in the first segment", null);
    }

    public static Uri resolve(Uri base, String relative) {
        return Uri.parse(java.net.URI.create(base.toString()).resolve(relative).toString());
    }

    // Builds HLS sources for items; f, when set, is the caching factory the segments go through.
    public static final class Factory {
        public final rs dataSourceFactory;
        public tv b;
        public HlsPrefetchSource f;
        public LoadErrorPolicy j;

        public Factory(rs dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        // Items without the media cache keep their segments in one store under the temp directory.
        public static HlsPrefetcher shared;

        public static synchronized HlsPrefetcher store() {
            if (shared == null) {
                shared = new HlsPrefetcher(new java.io.File(System.getProperty("java.io.tmpdir")));
            }
            return shared;
        }

        public final HlsMediaSource e(sw0 item) {
            if (f != null) {
                return new HlsMediaSource(item, f.cache, f.upstream);
            }
            return new HlsMediaSource(item, new HlsCache(store()), new CacheGuard(dataSourceFactory, null, null, null));
        }
    }
}
