// Stand-in for the fallback TLS socket adapter, written from its callers.
// TLS socket adapter used when no platform one applies; available says whether it can be used.
package unnamed;

public final class FallbackSocketAdapter implements TlsSocketAdapter {
    public static final boolean available = true;
}
