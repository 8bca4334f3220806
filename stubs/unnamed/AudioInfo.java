// Stand-in for the media3 AudioSink configuration passed to audio sink callbacks, written from its callers.
package unnamed;

public final class AudioInfo extends AudioConfig {
    public AudioInfo(qa0 format) {
        super(format);
    }
}
