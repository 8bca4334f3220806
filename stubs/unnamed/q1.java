// SKELETON
package unnamed;

public class q1  {

}
