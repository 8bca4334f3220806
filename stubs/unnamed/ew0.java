// Stand-in for the media3 MediaItem.Builder, written from its callers.
/* Copies an item (item.a()); c sets the MIME type; a() builds the changed item. */
package unnamed;

public final class ew0 {
    public final sw0 item;
    public String c;

    public ew0(sw0 item) {
        this.item = item;
        this.c = item.b != null ? item.b.b : null;
    }

    public final sw0 a() {
        mw0 config = item.b;
        if (config != null) {
            config = new mw0(config.a, c, config.c, config.d, config.e, config.f, config.g, config.h, config.i);
        }
        return new sw0(item.a, item.e, config, item.c, item.d, item.f);
    }
}
