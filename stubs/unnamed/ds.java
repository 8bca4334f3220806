// Stand-in for the DASH manifest, written from its callers.
// A DASH manifest: its periods l (b(i) is period i) and the presentation duration in µs (unknown
// for a live one). load() fetches an MPD through a data source factory and reads its periods,
// adaptation sets and representations (bandwidth, size, frame rate, codecs, language).
package unnamed;

import android.net.Uri;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ds {
    public static final Pattern DURATION = Pattern.compile("P(?:(\\d+(?:\\.\\d+)?)D)?T?(?:(\\d+(?:\\.\\d+)?)H)?(?:(\\d+(?:\\.\\d+)?)M)?(?:(\\d+(?:\\.\\d+)?)S)?");

    public final List l;
    public final long durationUs;

    public ds(List periods, long durationUs) {
        this.l = periods;
        this.durationUs = durationUs;
    }

    public final m81 b(int index) {
        return (m81) l.get(index);
    }

    public static ds load(rs dataSourceFactory, Uri uri) throws IOException {
        byte[] data = HlsMediaSource.readAll(DataSourceWrapper.wrap(dataSourceFactory.a()), uri, 0L, -1L);
        try {
            return parse(new String(data, StandardCharsets.UTF_8));
        } catch (XmlPullParserException | RuntimeException e) {
            throw ParserException.of("Invalid DASH manifest", e);
        }
    }

    /**
     * Only the MPD, Period, AdaptationSet, Representation and AudioChannelConfiguration tags are
     * read here, unlike the media3 DASH parser: base URLs, segment templates and descriptors are
     * skipped, and a channel count is taken from any numeric value, whatever its scheme.
     */
    public static ds parse(String xml) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        ArrayList periods = new ArrayList();
        ArrayList sets = null;
        ArrayList reps = null;
        long duration = -9223372036854775807L;
        String setMime = null;
        String setLang = null;
        String setCodecs = null;
        String setFrameRate = null;
        int setType = -1;
        pa0 rep = null;
        boolean sawMpd = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if (name.equals("MPD")) {
                    sawMpd = true;
                    String total = parser.getAttributeValue(null, "mediaPresentationDuration");
                    if (total != null && !"dynamic".equals(parser.getAttributeValue(null, "type"))) {
                        duration = parseDuration(total);
                    }
                } else if (name.equals("Period")) {
                    sets = new ArrayList();
                } else if (name.equals("AdaptationSet")) {
                    reps = new ArrayList();
                    setMime = parser.getAttributeValue(null, "mimeType");
                    setLang = parser.getAttributeValue(null, "lang");
                    setCodecs = parser.getAttributeValue(null, "codecs");
                    setFrameRate = parser.getAttributeValue(null, "frameRate");
                    setType = typeOf(parser.getAttributeValue(null, "contentType"), setMime);
                } else if (name.equals("Representation") && reps != null) {
                    rep = new pa0();
                    rep.id = parser.getAttributeValue(null, "id");
                    rep.language = setLang;
                    String mime = parser.getAttributeValue(null, "mimeType");
                    rep.containerMimeType = mime != null ? mime : setMime;
                    String codecs = parser.getAttributeValue(null, "codecs");
                    rep.codecs = codecs != null ? codecs : setCodecs;
                    rep.sampleMimeType = rep.codecs != null ? androidx.media3.exoplayer.hls.HlsMediaSource.mimeOfCodec(rep.codecs.split(",")[0]) : null;
                    if (rep.sampleMimeType == null && rep.containerMimeType != null && rep.containerMimeType.startsWith("text/")) {
                        rep.sampleMimeType = rep.containerMimeType;
                    }
                    rep.bitrate = intAttribute(parser, "bandwidth");
                    rep.width = intAttribute(parser, "width");
                    rep.height = intAttribute(parser, "height");
                    rep.sampleRate = intAttribute(parser, "audioSamplingRate");
                    String frameRate = parser.getAttributeValue(null, "frameRate");
                    frameRate = frameRate != null ? frameRate : setFrameRate;
                    if (frameRate != null) {
                        int slash = frameRate.indexOf('/');
                        rep.a(slash < 0 ? Float.parseFloat(frameRate) : Float.parseFloat(frameRate.substring(0, slash)) / Float.parseFloat(frameRate.substring(slash + 1)));
                    }
                } else if (name.equals("AudioChannelConfiguration") && rep != null) {
                    String value = parser.getAttributeValue(null, "value");
                    if (value != null && value.matches("\\d+")) {
                        rep.channelCount = Integer.parseInt(value);
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                if (name.equals("Representation") && rep != null) {
                    reps.add(new xj1(new qa0(rep)));
                    rep = null;
                } else if (name.equals("AdaptationSet") && sets != null) {
                    sets.add(new u3(setType, reps));
                    reps = null;
                } else if (name.equals("Period")) {
                    periods.add(new m81(sets));
                    sets = null;
                }
            }
        }
        if (!sawMpd) {
            throw ParserException.of("Not a DASH manifest", null);
        }
        return new ds(periods, duration);
    }

    public static int intAttribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : -1;
    }

    // Track type of an adaptation set: 2 video, 1 audio, 3 text, -1 unknown.
    public static int typeOf(String contentType, String mimeType) {
        String type = contentType != null ? contentType : mimeType != null ? mimeType.substring(0, Math.max(0, mimeType.indexOf('/'))) : "";
        switch (type) {
            case "video":
                return 2;
            case "audio":
                return 1;
            case "text":
            case "application":
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Only days, hours, minutes and seconds are read, unlike media3's xs:duration parsing: a text
     * with years or a sign does not match and gives the unset time, and "P1M" is read as one
     * minute. For example, "PT1M30.5S" gives 90.5 s, which is 90500000 µs.
     */
    public static long parseDuration(String text) {
        Matcher m = DURATION.matcher(text.trim());
        if (!m.matches()) {
            return -9223372036854775807L;
        }
        double seconds = 0;
        double[] unit = {86400, 3600, 60, 1};
        for (int i = 0; i < 4; i++) {
            if (m.group(i + 1) != null) {
                seconds += Double.parseDouble(m.group(i + 1)) * unit[i];
            }
        }
        return (long) (seconds * 1000000.0);
    }
}
