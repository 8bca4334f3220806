// SKELETON
package unnamed;

public class PostedAction  {

}
