// Stand-in for the image loader's memory cache factory, written from its callers: a strong LRU of
// maxSize bytes (CacheWrapper) in front of a weak cache (vs).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheFactory implements Function0 {
    public final long maxSize;

    public MemoryCacheFactory(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke() {
        vs weak = new vs((byte) 5);
        return new hh1(new CacheWrapper(maxSize, weak), weak);
    }
}
