// SKELETON
package unnamed;

public abstract class ClosableMode  {

}
