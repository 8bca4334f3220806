// Stand-in for the MP4 box header, written from its callers.
// One MP4 box: its type and the offset where it ends (null when it runs to the end of its
// parent). end and offset are the same value under the two names the box walkers read.
package unnamed;

public final class Atom {
    public final String type;
    public final Long end;
    public final Long offset;

    public Atom(String type, Long end) {
        this.type = type;
        this.end = end;
        this.offset = end;
    }
}
