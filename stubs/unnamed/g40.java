// Stand-in for the HTTP/2 error code, written from its callers.
// HTTP/2 error codes.
package unnamed;

public enum g40 {
    PROTOCOL_ERROR
}
