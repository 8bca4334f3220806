// SKELETON
package unnamed;

public class z62  {

}
