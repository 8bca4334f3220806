// Stand-in for the caching data source factories, written from its callers.
// Data source factory picked by constructor: HTTP makes HTTP sources from the client with the
// item's headers; GUARD hands out its upstream factory's sources and marks the item's load flag
// while one is open; a SOURCE one only carries a source made by createSource for the HLS cache.
package unnamed;

import android.net.Uri;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheGuard implements CacheFactory {
    public static final String USER_AGENT = "PawPlay/1.2.4-pawplay.40 (1040)";

    public final int kind;
    public final k61 client;
    public final Map headers;
    public final StreamTransferTracker tracker;
    public final rs upstream;
    public final Uri uri;
    public final AtomicBoolean loadFlag;
    public final ReportRecord reporter;
    public final DataSourceWrapper source;

    public CacheGuard(k61 client, Map headers, StreamTransferTracker tracker) {
        this(0, client, headers, tracker, null, null, null, null, null);
    }

    public CacheGuard(rs upstream, Uri uri, AtomicBoolean loadFlag, ReportRecord reporter) {
        this(1, null, null, null, upstream, uri, loadFlag, reporter, null);
    }

    public CacheGuard(DataSourceWrapper source) {
        this(2, null, null, null, null, null, null, null, source);
    }

    public CacheGuard(int kind, k61 client, Map headers, StreamTransferTracker tracker, rs upstream, Uri uri, AtomicBoolean loadFlag, ReportRecord reporter, DataSourceWrapper source) {
        this.kind = kind;
        this.client = client;
        this.headers = headers;
        this.tracker = tracker;
        this.upstream = upstream;
        this.uri = uri;
        this.loadFlag = loadFlag;
        this.reporter = reporter;
        this.source = source;
    }

    @Override
    public final AppDataSource createSource() {
        if (kind == 0) {
            return new DataSourceWrapper(client, headers != null && headers.containsKey("User-Agent") ? null : USER_AGENT, headers);
        }
        if (kind == 2) {
            return source;
        }
        if (loadFlag != null) {
            loadFlag.set(true);
        }
        return DataSourceWrapper.wrap(upstream.a());
    }

    // An origin source for the HLS cache with the reader's transfer listeners already added.
    public final CacheGuard createSource(List listeners, boolean resuming) {
        AppDataSource origin = createSource();
        for (Object listener : listeners) {
            origin.addListener((CommandCallback) listener);
        }
        return new CacheGuard((DataSourceWrapper) origin);
    }
}
