// SKELETON
package unnamed;

public class ViewMarker  {

}
