// Stand-in for the AndroidX WindowInsetsCompat.Builder impl base, written from its callers.
/*
 * Holds the insets a builder starts from (none for an empty builder).
 */
package unnamed;

public abstract class InsetsHolderBase {
    public final WindowInsetsCompat insets;

    public InsetsHolderBase(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetsHolderBase() {
        this(null);
    }
}
