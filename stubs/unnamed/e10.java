// SKELETON
package unnamed;

public class e10  {

}
