// SKELETON
package unnamed;

public class e80  {

}
