// Stand-in for the HTTP request body, written from its callers.
// A request body of bytes with its media type (may be null).
package unnamed;

public final class RequestBodyImpl {
    public final ContentType contentType;
    public final int length;
    public final byte[] bytes;

    public RequestBodyImpl(ContentType contentType, int length, byte[] bytes) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
    }
}
