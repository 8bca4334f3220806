// Stand-in for the media3 AudioTrackConfig under its short names, written from its callers.
/* a encoding, c sample rate, d channel config. */
package unnamed;

public final class ic {
    public final int a;
    public final int c;
    public final int d;

    public ic(int encoding, int sampleRate, int channelConfig) {
        this.a = encoding;
        this.c = sampleRate;
        this.d = channelConfig;
    }
}
