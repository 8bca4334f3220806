// Stand-in for the image loader's component registry as App builds it, written from its callers.
package unnamed;

import java.util.List;

public final class ComponentRegistry extends ImageComponents {
    public ComponentRegistry(List interceptors, List mappers, List keyers, List fetcherFactories, List decoders) {
        super(interceptors, mappers, keyers, fetcherFactories, decoders);
    }
}
