// Stand-in for the EBML element header, written from its callers.
// One Matroska (EBML) element: its id and end offset (null for unknown size).
package unnamed;

public final class EbmlHeader {
    public final long id;
    public final Long end;

    public EbmlHeader(long id, Long end) {
        this.id = id;
        this.end = end;
    }
}
