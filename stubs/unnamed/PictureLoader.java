// Stand-in for the image loader interface, written from its callers: enqueue starts a request.
package unnamed;

public interface PictureLoader {
    void enqueue(ImageRequest request);
}
