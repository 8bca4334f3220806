// SKELETON
package unnamed;

public abstract class PathCommand  {

}
