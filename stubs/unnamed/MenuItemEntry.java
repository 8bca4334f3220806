// SKELETON
package unnamed;

public class MenuItemEntry  {

}
