// Stand-in for the AndroidX SoftwareKeyboardControllerCompat, written from its callers.
/*
 * n is what it was made for: the view whose window's keyboard the insets controllers reach, or the
 * value another caller (a database driver holder) keeps in it.
 */
package unnamed;

public class tr1 {
    public final Object n;

    public tr1(Object n) {
        this.n = n;
    }
}
