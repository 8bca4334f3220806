// SKELETON
package unnamed;

public class ListMenuHost  {

}
