// SKELETON
package unnamed;

public class MenuEntry  {

}
