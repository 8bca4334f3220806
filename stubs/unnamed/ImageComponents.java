// Stand-in for the image loader's component registry, written from its callers: interceptors,
// mappers, keyers, fetcher factories (ErrorLogCleaner registrations) and decoders.
package unnamed;

import java.util.List;

public class ImageComponents {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoders;

    public ImageComponents(List interceptors, List mappers, List keyers, List fetcherFactories, List decoders) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoders = decoders;
    }
}
