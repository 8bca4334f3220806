// SKELETON
package unnamed;

public class ar1  {

}
