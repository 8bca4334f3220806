// SKELETON
package unnamed;

public class r40  {

}
