// Stand-in for the image loader's interceptor, written from its callers: d(chain) gives the
// chain's result.
package unnamed;

public interface v30 {
    Object d(Object chain);
}
