// Stand-in for the media3 AudioTrackConfig under its short names, written from its callers.
/* a encoding, c channel mask, d whether the track is offloaded. */
package unnamed;

public final class ic {
    public final int a;
    public final int c;
    public final boolean d;

    public ic(int encoding, int channelMask, boolean offload) {
        this.a = encoding;
        this.c = channelMask;
        this.d = offload;
    }
}
