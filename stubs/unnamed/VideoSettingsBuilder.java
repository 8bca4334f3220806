// Stand-in for the builder of VideoSettings, written from its callers: the fields a VideoSettings
// copies and hands back.
package unnamed;

public final class VideoSettingsBuilder {
    public int width;
    public int height;
    public int bitrate;
    public boolean hardwareAccel;
    public boolean deinterlace;
    public int rotation;
    public ScaleMode scaleMode;
    public int stride;
    public int quality;
    public boolean smooth;
    public boolean loop;
}
