// Stand-in for the AppCompat MenuBuilder as an item's owner, written from its callers.
/*
 * The menu an item belongs to, marked stale when an item's visibility changes.
 */
package unnamed;

public class MenuState extends AppMenu {
}
