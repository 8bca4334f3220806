// SKELETON
package unnamed;

public class NodeInfoCompat  {

}
