// Stand-in for the other roles of the merged codec helper, written from its callers.
/* release() frees what it holds; as an image request listener it is told when a poster fails. */
package unnamed;

public interface CodecFeatureChecker extends ImageRequestListener {
    void release();
}
