// Stand-in for the AppCompat cascading menu popup entry, written from its callers.
/*
 * One menu of a cascade and the popup showing it.
 */
package unnamed;

public final class CascadingEntry {
    public MenuPopup popup;
}
