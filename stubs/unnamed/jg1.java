// Stand-in for the DASH ranged uri, written from its callers.
// One media segment of a segment list: its request (uri and byte range), start time and duration
// in µs, and for an HLS segment the AES-128 key and IV that decrypt it (null when clear).
package unnamed;

public final class jg1 {
    public final TransferSpec spec;
    public final long startUs;
    public final long durationUs;
    public final byte[] key;
    public final byte[] iv;

    public jg1(TransferSpec spec, long startUs, long durationUs, byte[] key, byte[] iv) {
        this.spec = spec;
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.key = key;
        this.iv = iv;
    }
}
