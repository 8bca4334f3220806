// SKELETON
package unnamed;

public class MenuItemRef  {

}
