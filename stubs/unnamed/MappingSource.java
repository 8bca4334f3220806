// Stand-in for the holder of content used to map a list with a bound key, written from its callers.
package unnamed;

public final class MappingSource {
    public final Holder content;

    public MappingSource(Holder content) {
        this.content = content;
    }
}
