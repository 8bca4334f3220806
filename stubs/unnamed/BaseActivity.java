// Stand-in for the activity base of the settings and crash screens, written from its callers.
// Everything they use comes from hn.
package unnamed;

public class BaseActivity extends hn {
}
