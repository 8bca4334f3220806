// Stand-in for the image loader's HTTP call factory supplier, written from its callers (kind 0):
// an HTTP client with default settings.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagRequest implements Function0 {
    public final byte kind;

    public FeatureFlagRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new k61(new j61());
    }
}
