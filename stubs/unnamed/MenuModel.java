// Stand-in for the AppCompat MenuBuilder as a list menu's model, written from its callers.
/*
 * The menu a list menu presenter shows: its visible items and expanded item.
 */
package unnamed;

public class MenuModel extends MenuState {
}
