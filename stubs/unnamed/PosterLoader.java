// Stand-in for the image loader interface the playlist uses, written from its callers.
package unnamed;

public interface PosterLoader extends PictureLoader {
}
