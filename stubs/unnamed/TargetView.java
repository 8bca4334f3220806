// SKELETON
package unnamed;

public class TargetView  {

}
