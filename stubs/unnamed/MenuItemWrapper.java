// SKELETON
package unnamed;

public class MenuItemWrapper  {

}
