// Stand-in for the HTTP call factory, written from its callers.
// Marks an object that makes HTTP calls (the HTTP client), handed to the image loader.
package unnamed;

public interface vh {
}
