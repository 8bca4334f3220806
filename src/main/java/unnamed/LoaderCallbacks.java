/*
 * Produces a LoadResult either from a LoadSource or from raw bytes.
 */
package unnamed;

public interface LoaderCallbacks {
    LoadResult load(LoadSource manager);

    LoadResult loadBytes(byte[] data);
}
