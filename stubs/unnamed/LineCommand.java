// SKELETON
package unnamed;

public class LineCommand  {

}
