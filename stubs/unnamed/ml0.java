// Stand-in for the image decoder's image source, written from its callers: y() opens it.
package unnamed;

public interface ml0 {
    tg y();
}
