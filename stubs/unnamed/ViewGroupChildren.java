// SKELETON
package unnamed;

public class ViewGroupChildren  {

}
