// SKELETON
package unnamed;

public class MenuState  {

}
