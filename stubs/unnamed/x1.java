// SKELETON
package unnamed;

public class x1  {

}
