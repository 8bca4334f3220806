// SKELETON
package unnamed;

public class KeyHandler  {

}
