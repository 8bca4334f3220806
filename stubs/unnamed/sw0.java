// Stand-in for the media3 MediaItem, written from its callers.
/*
 * One playlist entry: id, clipping, b the local configuration (uri, MIME type, subtitles, tag),
 * live settings, d the metadata (title) and request metadata. a() copies it into a builder.
 */
package unnamed;

public class sw0 extends MediaItem {
    public final String a;
    public final hw0 e;
    public final mw0 b;
    public final lw0 c;
    public final xw0 d;
    public final nw0 f;

    public sw0(String mediaId, hw0 clipping, mw0 localConfiguration, lw0 liveConfiguration, xw0 metadata, nw0 requestMetadata) {
        super(metadata != null ? metadata : new xw0(new ww0()));
        this.a = mediaId;
        this.e = clipping;
        this.b = localConfiguration;
        this.c = liveConfiguration;
        this.d = this.metadata;
        this.f = requestMetadata;
    }

    public final ew0 a() {
        return new ew0(this);
    }

    @Override
    public String toString() {
        return "MediaItem(" + (b != null ? b.a : null) + ")";
    }
}
