// SKELETON
package unnamed;

public abstract class p71  {

}
