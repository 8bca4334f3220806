// Stand-in for the AndroidX ActivityResultLauncher, written from its callers: the key (i),
// contract (j) and registry (k) a request is launched with.
package unnamed;

public final class n3 {
    public final String i;
    public final l3 j;
    public final bn k;

    public n3(bn registry, String key, l3 contract) {
        this.k = registry;
        this.i = key;
        this.j = contract;
    }
}
