// Stand-in for the image network fetcher's result, written from its callers: the source, its MIME
// type and where it came from.
package unnamed;

public final class DownloadResult {
    public final ResponseContent source;
    public final String mimeType;
    public final NetworkSource dataSource;

    public DownloadResult(ResponseContent source, String mimeType, NetworkSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
