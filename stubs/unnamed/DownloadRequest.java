// Stand-in for an image network fetch's response, written from its callers: body and URL.
package unnamed;

public final class DownloadRequest {
    public final LoadTask url;
    public final ResponseBody body;

    public DownloadRequest(LoadTask url, ResponseBody body) {
        this.url = url;
        this.body = body;
    }
}
