// Stand-in for the media3 Format under its short field names, written from its callers.
/*
 * The format the player reports (videoFormat T, audioFormat U, the formats of each track group).
 * The short fields mirror EncodedFrame's: a id, b label, d language, k bitrate, l codecs,
 * o container MIME type, p sample MIME type, w width, x height, B frame rate, H colour info,
 * J channel count, L sample rate. a() copies it into a builder.
 */
package unnamed;

public final class qa0 extends EncodedFrame {
    public final String a;
    public final String b;
    public final String d;
    public final int k;
    public final String l;
    public final String o;
    public final String p;
    public final int w;
    public final int x;
    public final float B;
    public final cm H;
    public final int J;
    public final int L;

    public qa0(pa0 builder) {
        a = id = builder.id;
        b = label = builder.label;
        d = language = builder.language;
        k = bitrate = builder.bitrate;
        l = codecs = builder.codecs;
        o = containerMimeType = builder.containerMimeType;
        p = sampleMimeType = builder.sampleMimeType;
        w = width = builder.width;
        x = height = builder.height;
        B = frameRate = builder.frameRate;
        H = builder.colorInfo;
        J = channelCount = builder.channelCount;
        L = sampleRate = builder.sampleRate;
    }

    public final pa0 a() {
        return new pa0(this);
    }

    /** The track type the MIME type names: 2 video, 1 audio, 3 text, -1 unknown. */
    public final int trackType() {
        String mime = p != null ? p : o;
        if (mime == null) return -1;
        if (mime.startsWith("video/")) return 2;
        if (mime.startsWith("audio/")) return 1;
        if (mime.startsWith("text/") || mime.startsWith("application/x-subrip") || mime.contains("ttml")
                || mime.contains("vtt") || mime.contains("cea-")) return 3;
        return -1;
    }

    @Override
    public String toString() {
        return "Format(" + a + ", " + b + ", " + p + ", " + l + ", " + k + ", " + d + ", [" + w + ", " + x + ", " + B + "], [" + J + ", " + L + "])";
    }
}
