// Stand-in for the AndroidX view-model creation-extras keys, written from its callers.
package unnamed;

public final class ViewModelKeys {
    public static final Object APPLICATION_KEY = new Object();
}
