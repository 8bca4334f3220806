// Stand-in for the default extractors factory, written from its callers.
// Holds the extractor flags the player sets and probes progressive media for the player: probe
// opens the uri through a data source factory, reads an MP4's moov box or a Matroska file's
// segment head with BoxReader (tracks, codecs, sizes, frame rates, bitrates, languages, duration;
// an MP4 track's sample count walks its stsc/stco tables with SampleTableCursor),
// adds one format per track and returns the duration in microseconds.
package unnamed;

import android.net.Uri;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.text.Charsets;

public final class rv {
    public int n;
    public boolean constantBitrateSeeking;
    public boolean indexSeeking;
    public boolean fragmentedFlags;
    public boolean tsFlags;

    /**
     * These four setters only raise flags that probe never reads, whereas media3's
     * DefaultExtractorsFactory passes its flags to the extractors it creates.
     */
    public final synchronized void i() {
        constantBitrateSeeking = true;
    }

    public final synchronized void h() {
        indexSeeking = true;
    }

    public final synchronized void e() {
        fragmentedFlags = true;
    }

    public final synchronized void d() {
        tsFlags = true;
    }

    public final long probe(rs dataSourceFactory, Uri uri, List<qa0> formats) throws IOException {
        long position = 0;
        while (true) {
            DataSource source = DataSourceWrapper.wrap(dataSourceFactory.a());
            DataStream stream = new DataStream(source, new TransferSpec(uri, position, -1L, 1, null));
            try {
                ByteReader reader = new ByteReader(stream);
                reader.position = position;
                if (position == 0) {
                    byte[] head = new byte[8];
                    if (stream.readNBytes(head, 0, 8) < 8) {
                        throw ParserException.of("None of the available extractors could read the stream", null);
                    }
                    if ((head[0] & 0xFF) == 0x1A && (head[1] & 0xFF) == 0x45 && (head[2] & 0xFF) == 0xDF && (head[3] & 0xFF) == 0xA3) {
                        return probeMatroska(dataSourceFactory, uri, formats);
                    }
                    String type = new String(head, 4, 4, Charsets.US_ASCII);
                    // Only the Matroska signature or one of these six MP4 box types passes.
                    // media3's DefaultExtractorsFactory also sniffs containers such as MP3, ADTS,
                    // MPEG-TS, Ogg, FLV and WAV, and here those all end with this error.
                    if (!type.equals("ftyp") && !type.equals("moov") && !type.equals("free") && !type.equals("mdat") && !type.equals("wide") && !type.equals("skip")) {
                        throw ParserException.of("None of the available extractors could read the stream", null);
                    }
                    stream.close();
                    stream = new DataStream(source = DataSourceWrapper.wrap(dataSourceFactory.a()), new TransferSpec(uri, 0L, -1L, 1, null));
                    reader = new ByteReader(stream);
                }
                // Walk the top-level boxes; a large box is skipped by reopening past it.
                while (true) {
                    long boxStart = reader.position;
                    Integer first = reader.readByteOrNull();
                    if (first == null) {
                        throw ParserException.of("MP4 has no moov box", null);
                    }
                    long size = (long) first << 24 | reader.readUnsigned(3);
                    String type = new String(reader.readBytes(4), Charsets.US_ASCII);
                    long header = 8;
                    if (size == 1) {
                        size = reader.readUnsigned(8);
                        header = 16;
                    }
                    if (type.equals("moov")) {
                        if (size == 0 || size - header > 52428800L) {
                            throw ParserException.of("Unsupported moov size", null);
                        }
                        return readMoov(reader.readBytes(size - header), formats);
                    }
                    if (size < header) {
                        throw ParserException.of("MP4 has no moov box", null);
                    }
                    long next = boxStart + size;
                    if (size - header > 1048576L) {
                        position = next;
                        break;
                    }
                    reader.seekTo(next);
                }
            } catch (EOFException e) {
                throw ParserException.of("Unexpected end of MP4", e);
            } finally {
                stream.close();
            }
        }
    }

    // Track labels, languages and types come from BoxReader.readTracks; codecs, sizes, rates and
    // the duration from a second walk over the segment's Info and Tracks elements.
    public final long probeMatroska(rs dataSourceFactory, Uri uri, List<qa0> formats) throws IOException {
        HashMap byNumber = new HashMap();
        DataStream stream = new DataStream(DataSourceWrapper.wrap(dataSourceFactory.a()), new TransferSpec(uri, 0L, -1L, 1, null));
        try {
            for (Object item : new BoxReader(new ByteReader(stream)).readTracks()) {
                byNumber.put(((TrackInfo) item).id, item);
            }
        } finally {
            stream.close();
        }
        stream = new DataStream(DataSourceWrapper.wrap(dataSourceFactory.a()), new TransferSpec(uri, 0L, -1L, 1, null));
        try {
            BoxReader ebml = new BoxReader(new ByteReader(stream));
            ByteReader reader = ebml.reader;
            EbmlHeader segment = ebml.readEbmlElement(null);
            while (segment != null && segment.id != 408125543L) {
                reader.seekTo(BoxReader.elementSize(segment));
                segment = ebml.readEbmlElement(null);
            }
            if (segment == null) {
                throw ParserException.of("Matroska file has no segment", null);
            }
            long timecodeScale = 1000000L;
            double duration = -1;
            boolean tracksRead = false;
            while (!(tracksRead && duration >= 0)) {
                EbmlHeader child = ebml.readEbmlElement(segment.end);
                // Clusters hold the media; Info and Tracks come before them.
                if (child == null || child.id == 524531317L) {
                    break;
                }
                long end = BoxReader.elementSize(child);
                if (child.id == 357149030L) {
                    while (reader.position < end) {
                        EbmlHeader field = ebml.readEbmlElement(end);
                        long fieldEnd = BoxReader.elementSize(field);
                        int size = (int) (fieldEnd - reader.position);
                        if (field.id == 2807729L) {
                            timecodeScale = reader.readUnsigned(size);
                        } else if (field.id == 17545L) {
                            duration = readFloat(reader, size);
                        }
                        reader.seekTo(fieldEnd);
                    }
                } else if (child.id == 374648427L) {
                    while (reader.position < end) {
                        EbmlHeader entry = ebml.readEbmlElement(end);
                        long entryEnd = BoxReader.elementSize(entry);
                        if (entry.id == 174L) {
                            pa0 b = new pa0();
                            long[] number = new long[1];
                            readTrackEntry(ebml, entryEnd, b, number);
                            TrackInfo info = (TrackInfo) byNumber.get((int) number[0]);
                            if (info != null) {
                                b.label = info.label;
                                b.language = info.language;
                            }
                            b.id = String.valueOf(number[0]);
                            b.containerMimeType = "video/x-matroska";
                            formats.add(new qa0(b));
                        }
                        reader.seekTo(entryEnd);
                    }
                    tracksRead = true;
                }
                reader.seekTo(end);
            }
            return duration >= 0 ? (long) (duration * timecodeScale / 1000.0) : -9223372036854775807L;
        } finally {
            stream.close();
        }
    }

    // One TrackEntry: number, codec, video size and frame rate, audio rate and channels.
    public final void readTrackEntry(BoxReader ebml, long end, pa0 b, long[] number) throws IOException {
        ByteReader reader = ebml.reader;
        while (reader.position < end) {
            EbmlHeader field = ebml.readEbmlElement(end);
            long fieldEnd = BoxReader.elementSize(field);
            int size = (int) (fieldEnd - reader.position);
            long id = field.id;
            if (id == 215L) {
                number[0] = reader.readUnsigned(size);
            } else if (id == 134L) {
                String codec = new String(reader.readBytes(size), Charsets.US_ASCII).trim().replace("\0", "");
                // codecs holds the raw CodecID text here, whereas media3's Matroska extractor
                // fills it from the codec private data, such as an avc1 string built from the AVC
                // configuration.
                b.codecs = codec;
                b.sampleMimeType = matroskaMimeOf(codec);
            } else if (id == 2352003L) {
                long frameNs = reader.readUnsigned(size);
                if (frameNs > 0) {
                    b.a((float) (1e9 / frameNs));
                }
            } else if (id == 224L || id == 225L) {
                readTrackEntry(ebml, fieldEnd, b, number);
            } else if (id == 176L) {
                b.width = (int) reader.readUnsigned(size);
            } else if (id == 186L) {
                b.height = (int) reader.readUnsigned(size);
            } else if (id == 181L) {
                b.sampleRate = (int) readFloat(reader, size);
            } else if (id == 159L) {
                b.channelCount = (int) reader.readUnsigned(size);
            }
            reader.seekTo(fieldEnd);
        }
    }

    public static double readFloat(ByteReader reader, int size) {
        return size == 4 ? Float.intBitsToFloat((int) reader.readUnsigned(4)) : Double.longBitsToDouble(reader.readUnsigned(8));
    }

    public static String matroskaMimeOf(String codec) {
        if (codec.startsWith("V_MPEG4/ISO/AVC")) return "video/avc";
        if (codec.startsWith("V_MPEGH/ISO/HEVC")) return "video/hevc";
        if (codec.startsWith("V_VP9")) return "video/x-vnd.on2.vp9";
        if (codec.startsWith("V_VP8")) return "video/x-vnd.on2.vp8";
        if (codec.startsWith("V_AV1")) return "video/av01";
        if (codec.startsWith("V_MPEG2")) return "video/mpeg2";
        if (codec.startsWith("V_MPEG4")) return "video/mp4v-es";
        if (codec.startsWith("A_AAC")) return "audio/mp4a-latm";
        if (codec.startsWith("A_EAC3")) return "audio/eac3";
        if (codec.startsWith("A_AC3")) return "audio/ac3";
        if (codec.startsWith("A_OPUS")) return "audio/opus";
        if (codec.startsWith("A_VORBIS")) return "audio/vorbis";
        if (codec.startsWith("A_FLAC")) return "audio/flac";
        if (codec.startsWith("A_MPEG/L3")) return "audio/mpeg";
        if (codec.startsWith("A_DTS")) return "audio/vnd.dts";
        if (codec.startsWith("A_TRUEHD")) return "audio/true-hd";
        if (codec.startsWith("S_TEXT/UTF8")) return "application/x-subrip";
        if (codec.startsWith("S_TEXT/ASS") || codec.startsWith("S_TEXT/SSA")) return "text/x-ssa";
        if (codec.startsWith("S_TEXT/WEBVTT")) return "text/vtt";
        if (codec.startsWith("S_VOBSUB")) return "application/vobsub";
        if (codec.startsWith("S_HDMV/PGS")) return "application/pgs";
        return null;
    }

    // Reads the moov body: track names, languages and types through the box walkers, then each
    // trak's codec and sample tables for the format.
    public final long readMoov(byte[] moov, List<qa0> formats) {
        ArrayList infos = new ArrayList();
        BoxReader boxes = new BoxReader(new ByteReader(moov));
        boxes.readBoxes((long) moov.length, new TaskInvoker(infos, boxes, (byte) 5));
        HashMap byId = new HashMap();
        for (Object info : infos) {
            byId.put(((TrackInfo) info).id, info);
        }
        ByteReader reader = new ByteReader(moov);
        BoxReader walker = new BoxReader(reader);
        long[] movie = new long[2];
        walker.readBoxes((long) moov.length, box -> {
            Atom atom = (Atom) box;
            if (atom.type.equals("mvhd")) {
                int version = reader.readByte();
                reader.skip(version == 1 ? 19 : 11);
                movie[0] = reader.readUnsigned(4);
                movie[1] = reader.readUnsigned(version == 1 ? 8 : 4);
            } else if (atom.type.equals("trak")) {
                pa0 b = new pa0();
                long[] media = new long[6];
                ByteSource[] tables = new ByteSource[2];
                readTrak(walker, atom.end, b, media, tables);
                media[3] = sampleCount(tables, media[5] == 1);
                TrackInfo info = (TrackInfo) byId.get((int) media[0]);
                if (info != null) {
                    b.label = info.label;
                    b.language = info.language;
                }
                b.id = String.valueOf(media[0]);
                if (b.sampleMimeType != null) {
                    long timescale = media[1];
                    long duration = media[2];
                    if (timescale > 0 && duration > 0) {
                        double seconds = duration / (double) timescale;
                        if (media[4] > 0) {
                            b.bitrate = (int) (media[4] * 8 / seconds);
                        }
                        if (b.sampleMimeType.startsWith("video/") && media[3] > 0) {
                            b.a((float) (media[3] / seconds));
                        }
                    }
                    formats.add(new qa0(b));
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        if (movie[0] > 0 && movie[1] > 0) {
            return movie[1] * 1000000L / movie[0];
        }
        return -9223372036854775807L;
    }

    // media: 0 track id, 1 timescale, 2 media duration, 3 sample count, 4 sample bytes, 5 1 for
    // 64-bit chunk offsets; tables: the stsc and stco/co64 boxes.
    public final void readTrak(BoxReader walker, Long end, pa0 b, long[] media, ByteSource[] tables) {
        ByteReader reader = walker.reader;
        walker.readBoxes(end, box -> {
            Atom atom = (Atom) box;
            switch (atom.type) {
                case "tkhd": {
                    int version = reader.readByte();
                    reader.skip(version == 1 ? 19 : 11);
                    media[0] = reader.readUnsigned(4);
                    break;
                }
                case "mdia":
                case "minf":
                case "stbl":
                    readTrak(walker, atom.end, b, media, tables);
                    break;
                case "mdhd": {
                    int version = reader.readByte();
                    reader.skip(version == 1 ? 19 : 11);
                    media[1] = reader.readUnsigned(4);
                    media[2] = reader.readUnsigned(version == 1 ? 8 : 4);
                    break;
                }
                case "stsd": {
                    reader.skip(8);
                    reader.skip(4);
                    String codec = new String(reader.readBytes(4), Charsets.US_ASCII);
                    // codecs is only the four-character sample entry type here, whereas media3's
                    // MP4 parsing builds it from the codec configuration box, such as avc1.640028
                    // from avcC.
                    b.codecs = codec;
                    b.sampleMimeType = mimeOf(codec);
                    if (b.sampleMimeType != null && b.sampleMimeType.startsWith("video/")) {
                        reader.skip(24);
                        b.width = (int) reader.readUnsigned(2);
                        b.height = (int) reader.readUnsigned(2);
                    } else if (b.sampleMimeType != null && b.sampleMimeType.startsWith("audio/")) {
                        reader.skip(16);
                        b.channelCount = (int) reader.readUnsigned(2);
                        reader.skip(6);
                        b.sampleRate = (int) (reader.readUnsigned(4) >> 16);
                    }
                    break;
                }
                case "stsc":
                    tables[0] = box(reader, atom);
                    break;
                case "stco":
                case "co64":
                    tables[1] = box(reader, atom);
                    media[5] = atom.type.equals("co64") ? 1 : 0;
                    break;
                case "stsz": {
                    reader.skip(4);
                    long sampleSize = reader.readUnsigned(4);
                    long count = reader.readUnsigned(4);
                    long total = 0;
                    if (sampleSize != 0) {
                        total = sampleSize * count;
                    } else {
                        for (long i = 0; i < count; i++) {
                            total += reader.readUnsigned(4);
                        }
                    }
                    media[4] = total;
                    break;
                }
                default:
                    break;
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    // A whole box (header included) of the moov bytes the reader stands in, its header just read.
    public static ByteSource box(ByteReader reader, Atom atom) {
        return new ByteSource(java.util.Arrays.copyOfRange(reader.data, (int) reader.position - 8, (int) (long) atom.end));
    }

    // The track's sample count: the samples per chunk of each stsc run, over the chunks of stco.
    public static long sampleCount(ByteSource[] tables, boolean longOffsets) {
        if (tables[0] == null || tables[1] == null) {
            return 0;
        }
        try {
            SampleTableCursor cursor = new SampleTableCursor(tables[0], tables[1], longOffsets);
            long count = 0;
            while (cursor.moveToNextSample()) {
                count += cursor.samplesPerChunk;
            }
            return count;
        } catch (s71 e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String mimeOf(String codec) {
        switch (codec) {
            case "avc1":
            case "avc3":
                return "video/avc";
            case "hvc1":
            case "hev1":
                return "video/hevc";
            case "dvh1":
            case "dvhe":
            case "dva1":
            case "dvav":
                return "video/dolby-vision";
            case "av01":
                return "video/av01";
            case "vp09":
                return "video/x-vnd.on2.vp9";
            case "vp08":
                return "video/x-vnd.on2.vp8";
            case "mp4v":
                return "video/mp4v-es";
            case "s263":
                return "video/3gpp";
            case "mp4a":
                return "audio/mp4a-latm";
            case "ac-3":
                return "audio/ac3";
            case "ec-3":
                return "audio/eac3";
            case "ac-4":
                return "audio/ac4";
            case "Opus":
                return "audio/opus";
            case "fLaC":
                return "audio/flac";
            case ".mp3":
                return "audio/mpeg";
            case "alac":
                return "audio/alac";
            case "samr":
                return "audio/3gpp";
            case "tx3g":
                return "application/x-quicktime-tx3g";
            case "wvtt":
                return "text/vtt";
            case "stpp":
                return "application/ttml+xml";
            case "c608":
                return "application/cea-608";
            default:
                return null;
        }
    }
}
