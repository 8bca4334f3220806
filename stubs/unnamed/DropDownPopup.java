// SKELETON
package unnamed;

public class DropDownPopup  {

}
