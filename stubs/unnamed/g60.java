// Stand-in for the image decoder's EXIF orientation policy, written from its callers.
package unnamed;

public interface g60 {
}
