// Stand-in for the AppCompat cascading menu entry, written from its callers.
/*
 * One shown menu of a cascade.
 */
package unnamed;

public final class Entry {
    public AppMenu menu;
}
