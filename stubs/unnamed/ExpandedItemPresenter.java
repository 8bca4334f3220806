// Stand-in for the AppCompat Toolbar expanded action-view presenter, written from its callers.
/*
 * The item whose action view the toolbar shows expanded, if any.
 */
package unnamed;

public final class ExpandedItemPresenter {
    public MenuItemEntry currentExpandedItem;
}
