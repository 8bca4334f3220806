// SKELETON
package unnamed;

public class lr0  {

}
