// Stand-in for the image loader's fixed size resolver, written from its callers: the size a
// request's image is decoded for.
package unnamed;

public final class StaticSizeResolver {
    public final js1 size;

    public StaticSizeResolver(js1 size) {
        this.size = size;
    }
}
