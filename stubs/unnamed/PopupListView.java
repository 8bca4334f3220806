// SKELETON
package unnamed;

public class PopupListView  {

}
