// SKELETON
package unnamed;

public class SubMenuPopup  {

}
