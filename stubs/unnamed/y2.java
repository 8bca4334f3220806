// SKELETON
package unnamed;

public class y2  {

}
