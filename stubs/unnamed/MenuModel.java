// SKELETON
package unnamed;

public class MenuModel  {

}
