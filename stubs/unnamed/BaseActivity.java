// Stand-in for the AndroidX activity base the settings and crash screens extend, written from its
// callers. Everything they use comes from hn.
package unnamed;

public class BaseActivity extends hn {
}
