// Stand-in for the image loader's HTTP call factory supplier, written from its callers (kind 0):
// an HTTP client with default settings.
package unnamed;

public final class FeatureFlagRequest implements yc0 {
    public final byte kind;

    public FeatureFlagRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new k61(new j61());
    }
}
