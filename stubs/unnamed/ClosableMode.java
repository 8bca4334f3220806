// Stand-in for the AppCompat ActionMode, written from its callers.
/*
 * An action mode; finish ends it.
 */
package unnamed;

public abstract class ClosableMode {
    public abstract void finish();
}
