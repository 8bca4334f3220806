// Stand-in for the media3 Format.Builder, written from its callers.
/*
 * Collects a format's values in EncodedFrame's fields plus the colour info; new qa0(builder) builds
 * it, a(frameRate) sets the frame rate.
 */
package unnamed;

public final class pa0 extends EncodedFrame {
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
