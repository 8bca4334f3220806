// Stand-in for the media3 Rating base, written from its callers.
/* A rating: isSet() whether it holds a value, toBundle() its bundle; KEY_STATE_TYPE is the key of each kind's type. */
package unnamed;

public abstract class BundleableState {
    public static final String KEY_STATE_TYPE = Integer.toString(0, 36);

    public abstract boolean isSet();

    public abstract android.os.Bundle toBundle();
}
