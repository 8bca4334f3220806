// SKELETON
package unnamed;

public class i81  {

}
