// Stand-in for the image loader's disk cache, written from its callers; the loader has none.
package unnamed;

public interface zg1 {
}
