// Stand-in for the image loader's data source kind, written from its callers.
package unnamed;

public enum NetworkSource {
    NETWORK
}
