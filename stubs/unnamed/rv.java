// Stand-in for the default extractors factory, written from its callers.
// Holds the extractor flags the player sets and probes progressive media for the player: probe
// opens the uri through a data source factory, reads an MP4's moov box with BoxReader (tracks,
// codecs, sizes, frame rates, bitrates, languages, duration) or a Matroska file's tracks, adds one
// format per track and returns the duration in microseconds.
package unnamed;

import android.net.Uri;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class rv {
    public int n;
    public boolean constantBitrateSeeking;
    public boolean indexSeeking;
    public boolean fragmentedFlags;
    public boolean tsFlags;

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
                    byte[] head = reader.readBytes(8);
                    if ((head[0] & 0xFF) == 0x1A && (head[1] & 0xFF) == 0x45 && (head[2] & 0xFF) == 0xDF && (head[3] & 0xFF) == 0xA3) {
                        return probeMatroska(dataSourceFactory, uri, formats);
                    }
                    String type = new String(head, 4, 4, TextEncodings.FOUR_CC);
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
                    String type = new String(reader.readBytes(4), TextEncodings.FOUR_CC);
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

    public final long probeMatroska(rs dataSourceFactory, Uri uri, List<qa0> formats) throws IOException {
        DataStream stream = new DataStream(DataSourceWrapper.wrap(dataSourceFactory.a()), new TransferSpec(uri, 0L, -1L, 1, null));
        try {
            List tracks = new BoxReader(new ByteReader(stream)).readTracks();
            for (Object item : tracks) {
                TrackInfo track = (TrackInfo) item;
                pa0 b = new pa0();
                b.id = String.valueOf(track.id);
                b.label = track.label;
                b.language = track.language;
                b.containerMimeType = "video/x-matroska";
                b.sampleMimeType = track.type == TrackType.VIDEO ? "video/x-unknown" : track.type == TrackType.AUDIO ? "audio/x-unknown" : track.type == TrackType.SUBTITLE ? "text/x-unknown" : null;
                formats.add(new qa0(b));
            }
            return -9223372036854775807L;
        } finally {
            stream.close();
        }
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
                readTrak(walker, atom.end, b, media);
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

    // media: 0 track id, 1 timescale, 2 media duration, 3 sample count, 4 sample bytes.
    public final void readTrak(BoxReader walker, Long end, pa0 b, long[] media) {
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
                    readTrak(walker, atom.end, b, media);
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
                    String codec = new String(reader.readBytes(4), TextEncodings.FOUR_CC);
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
                case "stts": {
                    reader.skip(4);
                    long entries = reader.readUnsigned(4);
                    long count = 0;
                    for (long i = 0; i < entries; i++) {
                        count += reader.readUnsigned(4);
                        reader.skip(4);
                    }
                    media[3] = count;
                    break;
                }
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
