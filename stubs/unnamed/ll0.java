// Stand-in for the image loader's result type, written from its callers: b() is the request.
package unnamed;

public interface ll0 {
    hl0 b();
}
