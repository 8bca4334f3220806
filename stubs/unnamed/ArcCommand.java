// SKELETON
package unnamed;

public class ArcCommand  {

}
