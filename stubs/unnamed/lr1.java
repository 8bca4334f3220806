// SKELETON
package unnamed;

public abstract class lr1  {

}
