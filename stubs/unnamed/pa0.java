// Stand-in for the media3 Format.Builder, written from its callers.
/* Collects a format's values; new qa0(builder) builds it, a(frameRate) sets the frame rate. */
package unnamed;

public final class pa0 {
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
    public cm colorInfo;

    public pa0() {
    }

    public pa0(EncodedFrame f) {
        id = f.id;
        label = f.label;
        language = f.language;
        containerMimeType = f.containerMimeType;
        sampleMimeType = f.sampleMimeType;
        codecs = f.codecs;
        bitrate = f.bitrate;
        width = f.width;
        height = f.height;
        frameRate = f.frameRate;
        channelCount = f.channelCount;
        sampleRate = f.sampleRate;
        if (f instanceof qa0) {
            colorInfo = ((qa0) f).H;
        }
    }

    public final void a(float frameRate) {
        this.frameRate = frameRate;
    }
}
