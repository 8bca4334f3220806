// Stand-in for the HLS extractor factory, written from its callers.
// Extractor settings for HLS segments: flags and whether CEA-608 captions are exposed.
package unnamed;

public final class tv {
    public final int flags;
    public final boolean exposeCea608;

    public tv(int flags, boolean exposeCea608) {
        this.flags = flags;
        this.exposeCea608 = exposeCea608;
    }
}
