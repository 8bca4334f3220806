// Stand-in for the media3 DefaultMediaSourceFactory, written from its callers.
/*
 * Makes the media source of a progressive item: b is the data source factory, d (f7) keeps the
 * factory its loaders use, g() sets the load error policy. e(item) returns a source whose
 * prepare() reads the file through the data source factory and the extractors of rv, or a DASH
 * manifest (ds; getManifest() returns it). load() reads a progressive http(s) item with the media
 * cache (a PrefetchSource under the load guard) ahead into the disk cache once playback starts,
 * and again after a seek back, which the cache then serves.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.List;

public final class sw implements pe {
    public final Context context;
    public final rv extractors;
    public rs b;
    public final f7 d;
    public LoadErrorPolicy policy;
    public final sw0 item;
    public Object manifest;
    public long lastLoadUs = -1L;

    public sw(Context context, rv extractors) {
        this.context = context;
        this.extractors = extractors;
        this.d = new f7();
        this.item = null;
    }

    private sw(sw factory, sw0 item) {
        this.context = factory.context;
        this.extractors = factory.extractors;
        this.b = factory.b;
        this.d = factory.d;
        this.policy = factory.policy;
        this.item = item;
    }

    public final void g(LoadErrorPolicy policy) {
        this.policy = policy;
    }

    public final pe e(sw0 item) {
        return new sw(this, item);
    }

    @Override
    public final sw0 getMediaItem() {
        return item;
    }

    @Override
    public final long prepare(List<qa0> formats) throws IOException {
        rs factory = (rs) d.d;
        if (factory == null) {
            factory = b;
        }
        if ("application/dash+xml".equals(item.b.b)) {
            ds m = ds.load(factory, item.b.a);
            manifest = m;
            for (Object p : m.l) for (Object s : ((m81) p).c) for (Object r : ((u3) s).c) formats.add(((xj1) r).m);
            return m.durationUs;
        }
        return extractors.probe(factory, item.b.a, formats);
    }

    @Override
    public final Object getManifest() {
        return manifest;
    }

    @Override
    public final void load(long positionUs) throws IOException {
        if (b instanceof CacheGuard && ((CacheGuard) b).upstream instanceof PrefetchSource && (lastLoadUs < 0 || positionUs < lastLoadUs)) {
            ((PrefetchSource) ((CacheGuard) b).upstream).readAhead(item.b.a);
        }
        lastLoadUs = positionUs;
    }
}
