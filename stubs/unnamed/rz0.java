// Stand-in for the tagged provider set on the audio output provider builder, written from its callers.
/* Tag 21: the output configuration of the mixing audio sink. */
package unnamed;

public final class rz0 {
    public final byte tag;

    public rz0(byte tag) {
        this.tag = tag;
    }
}
