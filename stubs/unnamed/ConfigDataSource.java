// Stand-in for the data source from a Config factory, written from its callers.
// A data source made by a Config factory: reads files and content of the config's context, http(s) through a default client.
package unnamed;

public final class ConfigDataSource implements AppDataSource {
    public final AppDataSource source;

    public ConfigDataSource(Config config) {
        this.source = new DataSourceWrapper((android.content.Context) config.context, null);
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        source.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec spec) {
        return source.open(spec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        return source.read(buffer, offset, length);
    }

    @Override
    public final android.net.Uri getUri() {
        return source.getUri();
    }

    @Override
    public final java.util.Map getResponseHeaders() {
        return source.getResponseHeaders();
    }

    @Override
    public final void close() {
        source.close();
    }
}
