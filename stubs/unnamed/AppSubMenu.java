// SKELETON
package unnamed;

public class AppSubMenu  {

}
