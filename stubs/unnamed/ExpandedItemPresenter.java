// SKELETON
package unnamed;

public class ExpandedItemPresenter  {

}
