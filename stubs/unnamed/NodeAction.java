// SKELETON
package unnamed;

public class NodeAction  {

}
