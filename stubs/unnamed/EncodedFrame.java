// Stand-in for the media3 track format, written from its callers.
/*
 * A track's format as the extractors and the player report it: ids, MIME types, codecs, language,
 * bitrate, video size and frame rate, audio channels and sample rate. Unknown numbers are -1.
 * qa0 is the same format under its short names.
 */
package unnamed;

public class EncodedFrame {
    public String id;
    public String label;
    public String language;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int bitrate = -1;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int channelCount = -1;
    public int sampleRate = -1;

    /** Fills what this format leaves unknown from the container's format of the same track. */
    public EncodedFrame mergeWith(EncodedFrame other) {
        if (other == null || other == this) {
            return this;
        }
        pa0 b = new pa0(this);
        if (b.id == null) b.id = other.id;
        if (b.label == null) b.label = other.label;
        if (b.language == null) b.language = other.language;
        if (b.codecs == null) b.codecs = other.codecs;
        if (b.bitrate == -1) b.bitrate = other.bitrate;
        if (b.frameRate <= 0f) b.frameRate = other.frameRate;
        return new qa0(b);
    }
}
