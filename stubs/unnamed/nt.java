// Stand-in for the media3 DecoderCounters under its short names, written from its callers.
/* g is the dropped buffer count. */
package unnamed;

public final class nt extends DecoderCounters {
    public int g;
}
